package com.drarevo.app.data.api

/**
 * Reply of GET config. No caller reads a field of it.
 */
class AppConfigResponse
