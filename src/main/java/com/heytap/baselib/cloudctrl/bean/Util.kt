/*
 * Finds the generic form of a supertype as a subtype declares it, then replaces its type variables
 * with the subtype's own type arguments. getSupertype checks that the classes are related.
 * genericSupertype searches the direct interfaces first, then walks the superclass chain,
 * recursing through each intermediate type's generic form. resolve and resolveVariable replace
 * each type variable with the argument at the same position in the declaring class's type
 * parameters.
 */
package com.heytap.baselib.cloudctrl.bean

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Resolves the generic form of a supertype of a declared parameter type.
 */
internal object Util {
    /** The generic [supertype] of [context] (raw type [contextRawType]), its type variables resolved. */
    fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
        // Throws IllegalArgumentException when supertype is not a supertype of contextRawType.
        require(supertype.isAssignableFrom(contextRawType))
        return resolve(context, contextRawType, genericSupertype(context, contextRawType, supertype))
    }

    private fun genericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type {
        // Reached the target, so the current generic context is its form.
        if (toResolve == rawType) return context
        if (toResolve.isInterface) {
            rawType.interfaces.forEachIndexed { i, itf ->
                if (itf == toResolve) return rawType.genericInterfaces[i]
                // The target is an indirect interface, so the search recurses with that
                // interface's generic form as the new context.
                if (toResolve.isAssignableFrom(itf)) return genericSupertype(rawType.genericInterfaces[i], itf, toResolve)
            }
        }
        if (!rawType.isInterface) {
            var type: Class<*> = rawType
            while (type != Any::class.java) {
                val superclass = type.superclass ?: break
                if (superclass == toResolve) return type.genericSuperclass
                if (toResolve.isAssignableFrom(superclass)) return genericSupertype(type.genericSuperclass, superclass, toResolve)
                type = superclass
            }
        }
        // When no generic path is found, the raw class itself is returned.
        return toResolve
    }

    private fun resolve(context: Type, contextRawType: Class<*>, toResolve: Type): Type = when (toResolve) {
        is TypeVariable<*> -> resolveVariable(context, contextRawType, toResolve)
        is ParameterizedType -> {
            val args = toResolve.actualTypeArguments.map { resolve(context, contextRawType, it) }.toTypedArray()
            // When no argument changed, the original type object is returned instead of a new
            // wrapper.
            if (args.contentEquals(toResolve.actualTypeArguments)) toResolve
            else object : ParameterizedType {
                override fun getActualTypeArguments(): Array<Type> = args.clone()
                override fun getRawType(): Type = toResolve.rawType
                override fun getOwnerType(): Type? = toResolve.ownerType
                override fun toString(): String = "${(rawType as Class<*>).name}<${args.joinToString(", ") { it.typeName }}>"
            }
        }
        else -> toResolve
    }

    private fun resolveVariable(context: Type, contextRawType: Class<*>, unknown: TypeVariable<*>): Type {
        // A variable declared by a method or constructor is left unresolved.
        val declaredBy = unknown.genericDeclaration as? Class<*> ?: return unknown
        val declaredBySuper = genericSupertype(context, contextRawType, declaredBy)
        if (declaredBySuper is ParameterizedType) {
            // Example: for Map<K, V>, V has index 1, so the second actual argument of the resolved
            // Map supertype replaces it.
            val index = declaredBy.typeParameters.indexOf(unknown)
            if (index >= 0) return declaredBySuper.actualTypeArguments[index]
        }
        return unknown
    }
}
