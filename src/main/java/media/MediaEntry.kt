package media

/**
 * An action handed on to run later: the permission helpers run it once the permissions are held,
 * the browser screens once a post link is clicked.
 */
fun interface MediaEntry {
    fun onAction()
}
