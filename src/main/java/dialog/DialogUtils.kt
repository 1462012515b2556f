package dialog

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import app.insta.model.User
import app.media.scrape.PageLoader
import com.garterix.instagram.downloader.BaseApplication
import com.snapig.instagramdownloader.R
import editor.EditorActionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The add-user dialog: a user name field whose IME "go" looks the profile up on the site, with
 * the selected account's cookie, and hands the user to onSelected.
 */
class DialogUtils(context: Context, private val onSelected: (User) -> Unit) : AppCompatDialog(context) {

    private val input = AppCompatEditText(context).apply {
        setHint(R.string.user_name)
        inputType = InputType.TYPE_CLASS_TEXT
        imeOptions = EditorInfo.IME_ACTION_GO
        isSingleLine = true
    }

    init {
        setContentView(input)
        input.setOnEditorActionListener(EditorActionListener(this))
        setOnDismissListener { if (instance === this) instance = null }
    }

    fun submit() {
        // A pasted "@name" counts as "name".
        val name = input.text.toString().trim().removePrefix("@")
        if (name.isEmpty()) return
        lifecycleScope.launch {
            val user = withContext(Dispatchers.IO) {
                try {
                    val cookie = (context.applicationContext as BaseApplication).cookieManager.getSelectCookie()?.cookies
                    val document = PageLoader.fetchPage("https://www.instagram.com/$name/", cookie, null, false, 0)
                    PageLoader.getUserObject(PageLoader.findSharedData(document))?.let {
                        User(it.getString("id"), it.optString("profile_pic_url"), it.getString("username"),
                            it.optString("full_name"), it.optBoolean("is_verified"))
                    }
                } catch (e: Exception) {
                    null
                }
            }
            if (user == null) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show()
            } else {
                onSelected(user)
                dismiss()
            }
        }
    }

    companion object {
        /** The picker on screen, if any. */
        @JvmField
        var instance: DialogUtils? = null

        @JvmStatic
        fun showUserPicker(context: Context, onSelected: (User) -> Unit) {
            instance = DialogUtils(context, onSelected).apply { show() }
        }
    }
}
