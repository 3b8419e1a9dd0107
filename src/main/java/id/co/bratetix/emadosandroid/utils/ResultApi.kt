package id.co.bratetix.emadosandroid.utils

/**
 * One state of an api call: loading, then success with the model or error with a message.
 */
data class ResultApi<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): ResultApi<T> = ResultApi(Status.SUCCESS, data, null)

        fun <T> error(data: T?, message: String): ResultApi<T> = ResultApi(Status.ERROR, data, message)

        fun <T> loading(data: T?): ResultApi<T> = ResultApi(Status.LOADING, data, null)
    }
}
