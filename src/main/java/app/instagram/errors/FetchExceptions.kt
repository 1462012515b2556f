package app.instagram.errors

// Why fetching a link failed: StoryFetcher returns one of these as the failure of its Result.

/** The link is not on an Instagram host. */
class InvalidUrlException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The page needs a logged-in session. */
class LoginRequiredException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The account is private and the viewer does not follow it. */
class PrivateContentException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The host could not be resolved. */
class NoInternetException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The page shows its user but no post; [url] is the page reached. */
class ContentUnavailableException(@JvmField val url: String?, message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** Any other failure. */
class FetchFailedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
