/*
 * Reduces generic types to raw classes and reads the upper bound of a type argument. Also detects
 * types that still hold variables or wildcards, and builds IllegalArgumentException errors that
 * name the failing method and parameter.
 */
package com.heytap.baselib.cloudctrl.util

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Reflection helpers of the service-interface parser.
 */
fun getRawType(type: Type): Class<*> = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
    is TypeVariable<*> -> Any::class.java
    is WildcardType -> getRawType(type.upperBounds[0])
    else -> throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type.javaClass.name}")
}

/**
 * A wildcard argument yields its first upper bound. For List<? extends Number>, index 0 gives
 * Number; for List<?>, it gives Object.
 */
fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
    val types = type.actualTypeArguments
    require(index >= 0 && index < types.size) { "Index $index not in range [0,${types.size}) for $type" }
    val paramType = types[index]
    return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
}

/**
 * Recurses through type arguments and array components, so a variable or wildcard at any depth
 * counts; for example, Map<String, List<T>> gives true. A null type throws.
 */
fun hasUnresolvableType(type: Type?): Boolean = when (type) {
    is Class<*> -> false
    is ParameterizedType -> type.actualTypeArguments.any { hasUnresolvableType(it) }
    is GenericArrayType -> hasUnresolvableType(type.genericComponentType)
    is TypeVariable<*>, is WildcardType -> true
    else -> throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type?.javaClass?.name}")
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function of the same
 * signature.
 */
@JvmName("typeHasUnresolvableType")
fun Type.hasUnresolvableType(): Boolean = hasUnresolvableType(this)

fun methodError(method: Method, message: String, vararg args: Any?): RuntimeException =
    methodError(method, null, message, *args)

/**
 * message is a String.format pattern filled with args; the declaring class's simple name and the
 * method name are appended after it.
 */
fun methodError(method: Method, cause: Throwable?, message: String, vararg args: Any?): RuntimeException =
    IllegalArgumentException(
        String.format(message, *args) + "\n    for method " + method.declaringClass.simpleName + "." + method.name,
        cause
    )

/**
 * Parameters are counted from one in the message, so p = 0 reads "parameter #1".
 */
fun parameterError(method: Method, p: Int, message: String, vararg args: Any?): RuntimeException =
    methodError(method, message + " (parameter #" + (p + 1) + ")", *args)

fun <T> validateServiceInterface(service: Class<T>) {
    require(service.isInterface) { "API declarations must be interfaces." }
    require(service.interfaces.isEmpty()) { "API interfaces must not extend other interfaces." }
}
