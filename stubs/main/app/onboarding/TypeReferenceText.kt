// Stand-in: kotlin.jvm.internal.TypeReference's private `asString(KTypeProjection)` (the shrunk static
// `TypeReference.a` ActionDispatcher kind 5 calls); hands on to it by reflection.
package app.onboarding

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

fun typeReferenceText(ref: TypeReference, projection: KTypeProjection): Any? =
    TypeReference::class.java.getDeclaredMethod("asString", KTypeProjection::class.java).apply { isAccessible = true }.invoke(ref, projection)
