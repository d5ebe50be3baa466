package app.network

/** The log line that names one API call. */
fun buildApiCallMessage(url: String, method: String): String = "$method $url"
