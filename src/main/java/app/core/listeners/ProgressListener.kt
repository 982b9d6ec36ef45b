package app.core.listeners

/**
 * The publication editor, told by its rows when a row's upload button is tapped (to attach a file
 * to that row) and when a row was added (to bring the new last row into view).
 */
interface ProgressListener {
    fun <T> onItemClick(data: T, position: Int)

    fun scrollToLast()
}
