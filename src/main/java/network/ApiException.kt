package network

/** An HTTP error response of the backend API (retrofit reports it with its status code). */
typealias ApiException = retrofit2.HttpException
