/*
 * Source of sample-ratio settings, either as an observable stream or as a current snapshot.
 */
package app.trace.config

import com.heytap.baselib.cloudctrl.observable.Observable

interface SampleRatioProvider {
    fun observeRatio(): Observable<SampleRatioEntity>
    fun currentRatio(): SampleRatioEntity
}
