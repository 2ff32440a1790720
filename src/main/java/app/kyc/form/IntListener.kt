/*
 * Callback that hands a single integer result to onResult.
 */
package app.kyc.form

interface IntListener {

    fun onResult(value: Int)
}
