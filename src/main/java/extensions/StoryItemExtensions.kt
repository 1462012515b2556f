package extensions

import app.stories3.StoryItem

/** The widest image of the story (the parser sorts them widest first); shown and saved alike. */
fun StoryItem.displayUrl(): String = images.firstOrNull()?.url ?: ""

/** The parser gives video resources only to video stories. */
fun StoryItem.isVideo(): Boolean = !videoResources.isNullOrEmpty()
