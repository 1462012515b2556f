package app.database;

import java.util.List;

import app.media.entity.ImageEntity;
import app.media.entity.ImageEntityPath;
import app.media.entity.ImageWithUser;
import app.media.entity.PostEntity;
import app.media.entity.UserData;
import app.media.entity.UserTimeUpdate;
import app.media.entity.VideoEntity;
import app.media.entity.VideoEntityPath;
import app.media.entity.VideoWithUser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The DAO of the insta_download database; MediaDaoImpl is its implementation. */
public interface InstagramDao {
    Flow<List<PostEntity>> getPosts();

    Flow<List<UserData>> getUsers();

    Flow<List<ImageWithUser>> getImagesWithUsers();

    Flow<List<VideoWithUser>> getVideosWithUsers();

    Object hasUser(String userId, Continuation<? super Boolean> continuation);

    Object insertUser(UserData user, Continuation<? super Unit> continuation);

    Object updateUser(UserTimeUpdate user, Continuation<? super Unit> continuation);

    Object insertPost(PostEntity post, Continuation<? super Unit> continuation);

    Object deletePost(String postId, Continuation<? super Unit> continuation);

    Object insertImage(ImageEntity image, Continuation<? super Unit> continuation);

    Object updateImage(ImageEntityPath image, Continuation<? super Unit> continuation);

    Object deleteImage(String imageId, Continuation<? super Unit> continuation);

    Object insertVideo(VideoEntity video, Continuation<? super Unit> continuation);

    Object updateVideo(VideoEntityPath video, Continuation<? super Unit> continuation);

    Object deleteVideo(String videoId, Continuation<? super Unit> continuation);
}
