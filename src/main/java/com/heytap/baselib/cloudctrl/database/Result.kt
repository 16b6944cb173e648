/*
 * Wraps a step's output, and execute() reads it through data.
 */
package com.heytap.baselib.cloudctrl.database

class Result<T>(val data: T)
