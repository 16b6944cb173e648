/*
 * Builds the per-method descriptor for a CloudConfigCtrl interface method by reflection: it
 * resolves a module id and a nonull flag from the method's Key annotation, or else from the
 * declaring class, and then maps each parameter to exactly one ParameterHandler chosen by its
 * annotation. Builder.build runs the method-level pass first because the nonull flag it returns
 * decides whether the parameter pass must find a Default parameter. The parameter pass fills the
 * builder's parameterHandlers array, which build then hands to the private constructor, so a
 * Builder is meant to be used through build alone.
 */
package com.heytap.baselib.cloudctrl.bean

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.anotation.Default
import com.heytap.baselib.cloudctrl.anotation.Key
import com.heytap.baselib.cloudctrl.anotation.QueryMap
import com.heytap.baselib.cloudctrl.anotation.QueryName
import com.heytap.baselib.cloudctrl.impl.ParameterHandler
import com.heytap.baselib.cloudctrl.util.getParameterUpperBound
import com.heytap.baselib.cloudctrl.util.getRawType
import com.heytap.baselib.cloudctrl.util.hasUnresolvableType
import com.heytap.baselib.cloudctrl.util.methodError
import com.heytap.baselib.cloudctrl.util.parameterError
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Holds the resolved module id, the method and one handler per parameter, indexed in declaration
 * order.
 */
class MethodParams private constructor(
    internal val moduleId: Long,
    internal val method: Method,
    internal val parameterHandlers: Array<ParameterHandler<Any>>
) {
    internal companion object {

        /**
         * Single entry point for turning a method into MethodParams; any rule broken during
         * parsing surfaces from here as an error rather than a partial result.
         */
        fun parseAnnotations(ccfit: CloudConfigCtrl, method: Method): MethodParams {
            return Builder(ccfit, method).build()
        }
    }

    class Builder(private val ccfit: CloudConfigCtrl, private val method: Method) {
        val methodAnnotations: Array<Annotation> = method.annotations
        val parameterAnnotationsArray: Array<Array<Annotation>> = method.parameterAnnotations
        val parameterTypes: Array<Type> = method.genericParameterTypes
        private var parameterHandlers: Array<ParameterHandler<Any>>? = null

        /**
         * Returns (moduleId, nonull), with -1 meaning no id found yet. If no Key is present, the
         * id comes from ccfit.moduleInfo for the declaring class and nonull stays false; for
         * example, a first value of 5 there gives (5, false). An id still below zero ends in
         * IllegalArgumentException.
         */
        private fun parseMethodAnnotation(): Pair<Long, Boolean> {
            var moduleId = -1L
            var nonull = false
            for (methodAnnotation in methodAnnotations) {
                if (methodAnnotation is Key) {
                    // A second Key is reported only once an earlier Key has already set a
                    // non-negative id.
                    if (moduleId >= 0) {
                        methodError(method, "unsupport duplicate Key annotation")
                    }
                    moduleId = methodAnnotation.moduleId
                    nonull = methodAnnotation.nonull
                }
            }
            if (moduleId < 0) {
                moduleId = ccfit.moduleInfo(method.declaringClass).first
            }
            if (moduleId < 0) {
                throw IllegalArgumentException("Key method annotation is required.")
            }
            return Pair(moduleId, nonull)
        }

        /**
         * Unrecognised annotations yield null from parseParameterAnnotation and are skipped, so a
         * parameter must carry exactly one of Default, QueryName or QueryMap. Two recognised ones,
         * or none at all (including a null or empty array), throw.
         */
        private fun parseParameter(
            p: Int,
            parameterType: Type,
            annotations: Array<Annotation>?
        ): ParameterHandler<Any> {
            var result: ParameterHandler<Any>? = null
            if (!annotations.isNullOrEmpty()) {
                for (annotation in annotations) {
                    val annotationAction = parseParameterAnnotation(p, parameterType, annotations, annotation)
                    if (annotationAction != null) {
                        if (result != null) {
                            throw parameterError(method, p, "Multiple annotations found, only one allowed.")
                        }
                        result = annotationAction
                    }
                }
            }

            if (result == null) {
                throw parameterError(method, p, "No annotation found.")
            }
            return result
        }

        /**
         * QueryMap checks run in order: the raw type must be a Map, the Map supertype must be
         * parameterized, and its key bound must be String. Map<String, String> passes, a raw Map
         * fails the generic check, and Map<Int, String> fails the key check.
         */
        private fun parseParameterAnnotation(
            p: Int,
            type: Type,
            annotations: Array<Annotation>,
            annotation: Annotation
        ): ParameterHandler<Any>? {
            var handler: ParameterHandler<Any>? = null
            if (annotation is Default) {
                validateResolvableType(p, type)
                handler = ParameterHandler.DefaultValue(method, p)
            } else if (annotation is QueryName) {
                validateResolvableType(p, type)
                handler = ParameterHandler.QueryName(method, p, annotation.fieldName)
            } else if (annotation is QueryMap) {
                validateResolvableType(p, type)
                val rawParameterType = getRawType(type)
                if (!Map::class.java.isAssignableFrom(rawParameterType)) {
                    throw parameterError(method, p, "@QueryMap parameter type must be Map.")
                }
                val mapType = Util.getSupertype(type, rawParameterType, Map::class.java)
                if (mapType !is ParameterizedType) {
                    throw parameterError(method, p, "Map must include generic types (e.g., Map<String, String>)")
                }
                val keyType = getParameterUpperBound(0, mapType)
                if (String::class.java != keyType) {
                    throw parameterError(
                        method,
                        p,
                        "@QueryMap keys must be of type String: "
                                + keyType
                    )
                }
                handler = ParameterHandler.QueryMap(method, p)
            }
            return handler
        }

        /**
         * Allows at most one Default parameter, and requires one when the method's Key set nonull.
         */
        private fun parseParameterHandlerAnnotation(nonull: Boolean) {
            val count = parameterAnnotationsArray.size
            // No null is left in the array after the loop, because parseParameter either returns a
            // handler for each index or throws.
            parameterHandlers = arrayOfNulls<ParameterHandler<Any>>(count) as Array<ParameterHandler<Any>>
            var defaultHandler: ParameterHandler<Any>? = null
            for (p in 0 until count) {
                parameterHandlers!![p] = parseParameter(p, parameterTypes[p], parameterAnnotationsArray[p])
                if (parameterHandlers!![p] is ParameterHandler.DefaultValue) {
                    if (defaultHandler != null) {
                        methodError(method, "unspport duplicate default annotation")
                    }
                    defaultHandler = parameterHandlers!![p]
                }
            }
            if (nonull && null == defaultHandler) {
                methodError(method, "you must annotate at least one param with @Default if you want a default value")
            }
        }

        /**
         * Types flagged by hasUnresolvableType are rejected, and the error names the parameter
         * index and the type.
         */
        private fun validateResolvableType(p: Int, type: Type) {
            if (hasUnresolvableType(type)) {
                throw parameterError(
                    method, p,
                    "Parameter type must not include a type variable or wildcard: %s", type
                )
            }
        }

        /**
         * Order matters: parseParameterHandlerAnnotation needs the nonull flag from the method
         * pass and is what assigns parameterHandlers, so the non-null assertion relies on it
         * running first.
         */
        fun build(): MethodParams {
            val methodPair = parseMethodAnnotation()
            parseParameterHandlerAnnotation(methodPair.second)
            return MethodParams(methodPair.first, method, parameterHandlers!!)
        }
    }
}
