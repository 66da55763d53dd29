/*
 * Abstract runtime exception for violations that carries the offending fragment wrapper and a
 * message.
 */
package app.fragment

import app.wrapper.FragmentWrapper

abstract class FragmentViolation(
    val fragment: FragmentWrapper,
    message: String?
) : RuntimeException(message)
