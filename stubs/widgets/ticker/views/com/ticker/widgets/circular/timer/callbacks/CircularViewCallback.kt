// Stand-in for the circular timer view library (not served by the registry here): the timer's callbacks.
package ticker.views.com.ticker.widgets.circular.timer.callbacks

interface CircularViewCallback {
    fun onTimerFinish()

    fun onTimerCancelled()
}
