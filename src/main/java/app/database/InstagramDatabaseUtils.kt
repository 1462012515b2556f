/*
 * Adds or refreshes a user row: a known id gets only a UserTimeUpdate, while an unknown id is
 * inserted with its profile image fetched as base64.
 */
package app.database

import app.media.entity.UserData
import app.media.entity.UserTimeUpdate
import app.insta.model.User
import app.util2.downloadImageBase64

suspend fun insertUser(
    dao: InstagramDao,
    user: User
) {
    if (dao.hasUser(user.id)) {
        dao.updateUser(
            UserTimeUpdate(
                user.id,
                0,
                2
            )
        )
    } else {
        // The image download completes before the insert is issued, since it is evaluated as a
        // constructor argument.
        dao.insertUser(
            UserData(
                user.id,
                downloadImageBase64(user.profileUrl),
                user.username,
                user.fullName,
                user.isVerified,
                System.currentTimeMillis()
            )
        )
    }
}
