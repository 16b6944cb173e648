/*
 * Maps CoreEntity rows, whose data1 to data19 are strings, to a target type, and maps query keys
 * from field names to column indexes. For String and primitive types, convert parses data1. For
 * other classes, convertToObj creates an instance by reflection and fills each
 * FieldIndex-annotated field from the matching column. convertQuery rewrites a map keyed by field
 * names into one keyed by those fields' FieldIndex numbers, and leaves the map unchanged for
 * String and primitive types. The DEFAULT factory creates one converter per requested type.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.anotation.FieldIndex
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.interface_.QueryConverter

import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * value -- > output ， Convert value to self-defined object T.
 */

class EntityConverterImpl<T>(val type: Type, val annotations: Array<Annotation>, val retrofit: CloudConfigCtrl) :
    EntityConverter<CoreEntity, T>, QueryConverter<Map<String, String>, Map<String, String>> {

    companion object {

        /**
         * The factory never returns null and builds a new converter for every type it is asked
         * about.
         */
        val DEFAULT = object : EntityConverter.Factory() {
            override fun <T> entityConverter(type: Type, annotations: Array<Annotation>, retrofit: CloudConfigCtrl): EntityConverter<CoreEntity, T>? {
                return EntityConverterImpl<T>(type, annotations, retrofit)
            }
        }
    }

    /**
     * Unparsable numbers and unsupported field types give null. The Kotlin class literals here are
     * the primitive classes, so a boxed field type such as java.lang.Integer falls to else.
     * Boolean is true only for "true", ignoring case.
     */
    private fun convertToBase(data: String, type: Type) = when (type) {
        String::class.java -> data
        Short::class.java -> data.toShortOrNull()
        Int::class.java -> data.toIntOrNull()
        Long::class.java -> data.toLongOrNull()

        Float::class.java -> data.toFloatOrNull()
        Double::class.java -> data.toDoubleOrNull()
        Boolean::class.java -> data.toBoolean()

        else -> null
    }

    private fun convertToObj(entity: CoreEntity): T? {
        try {
            // type must be a Class with an accessible no-argument constructor; a ParameterizedType
            // fails the cast, and that failure is rethrown below as IllegalArgumentException.
            val clazz = type as Class<T>
            var rawT = clazz.newInstance()
            rawT?.let {
                clazz.declaredFields.forEach { field ->
                    field.getAnnotation(FieldIndex::class.java)?.also {
                        // Indexes 1 to 19 select a column and any other index leaves the field
                        // untouched, e.g. @FieldIndex(3) on a Long field with data3 "42" sets 42.
                        val data = when (it.index) {
                            1 -> convertToBase(entity.data1, field.type)
                            2 -> convertToBase(entity.data2, field.type)
                            3 -> convertToBase(entity.data3, field.type)
                            4 -> convertToBase(entity.data4, field.type)
                            5 -> convertToBase(entity.data5, field.type)
                            6 -> convertToBase(entity.data6, field.type)
                            7 -> convertToBase(entity.data7, field.type)
                            8 -> convertToBase(entity.data8, field.type)
                            9 -> convertToBase(entity.data9, field.type)
                            10 -> convertToBase(entity.data10, field.type)
                            11 -> convertToBase(entity.data11, field.type)
                            12 -> convertToBase(entity.data12, field.type)
                            13 -> convertToBase(entity.data13, field.type)
                            14 -> convertToBase(entity.data14, field.type)
                            15 -> convertToBase(entity.data15, field.type)
                            16 -> convertToBase(entity.data16, field.type)
                            17 -> convertToBase(entity.data17, field.type)
                            18 -> convertToBase(entity.data18, field.type)
                            19 -> convertToBase(entity.data19, field.type)
                            else -> null
                        }
                        // A null result leaves the field at its constructor value; isAccessible
                        // lets private fields be written.
                        data?.also {
                            field.isAccessible = true
                            field.set(rawT, data)
                        }
                    }
                }
                return rawT
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reflection and cast failures are printed and rethrown as IllegalArgumentException,
            // which the query in EntitiesProviderImpl catches, returning null.
            throw IllegalArgumentException(e)
        }
        return null
    }

    override fun convertQuery(value: Map<String, String>): Map<String, String> {
        try {
            val clazz = type as Class<T>
            // Object.isAssignableFrom is false for primitive classes, so primitives and String
            // skip the rewrite and return the map unchanged.
            if (Any::class.java.isAssignableFrom(clazz) && clazz != String::class.java) {
                val queryMap = LinkedHashMap<String, String>()
                val fields = clazz.declaredFields

                val matchFields = ArrayList<Field>()
                // Keys without a same-named declared field are dropped, as are matched fields
                // lacking FieldIndex, e.g. {"name":"x","other":"y"} with name at index 2 gives
                // {"2":"x"}, ordered by declaredFields.
                fields.forEach { if (value.containsKey(it.name)) matchFields.add(it) }
                //filter field with values.put into map
                matchFields.forEach { field ->
                    field.getAnnotation(FieldIndex::class.java)?.let {
                        queryMap.put(it.index.toString(), value[field.name].toString())
                    }

                }

                return queryMap
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalArgumentException(e)
        }
        return value
    }

    override fun convert(value: CoreEntity): T {

        // Scalar types read only data1; an unparsable number yields null cast to T.
        return when (type) {
            String::class.java -> {
                value.data1 as T
            }
            Short::class.java -> value.data1.toShortOrNull() as T
            Int::class.java -> value.data1.toIntOrNull() as T
            Long::class.java -> value.data1.toLongOrNull() as T

            Float::class.java -> value.data1.toFloatOrNull() as T
            Double::class.java -> value.data1.toDoubleOrNull() as T
            Boolean::class.java -> value.data1.toBoolean() as T
            else -> convertToObj(value) as T
        }
    }

}
