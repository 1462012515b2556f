/*
 * Base for feedback bottom sheets that send the user's typed text by email. Subclasses use the
 * EditText extensions: isNotEmpty to validate the input, writeDescription to append a preset
 * phrase, and sendMail, which builds a subject from the app name and a body with device details,
 * tries the Gmail app first and falls back to a system chooser.
 */
package com.garterix.instagram.downloader.screen.dialog

import android.content.Intent
import android.os.Build
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.snapig.instagramdownloader.R

open class BaseOpinionDialog : BottomSheetDialogFragment() {

    /**
     * Device details follow directly after the typed text: the model, the locale's country name
     * and the SDK level, one per line.
     */
    private fun createBodyEmail(text: AppCompatEditText) = buildString {
        append(text.text.toString())
        val device = Build.MODEL
        val locale = text.context.resources.configuration.locale.displayCountry
        val android = Build.VERSION.SDK_INT
        append("Model : $device\nLocale : $locale\nAndroid : $android\n")
    }

    private fun createIntent(subject: String, body: String) =
        Intent(Intent.ACTION_SEND).apply {
            // Marks the content as an email message so that apps handling mail can match it.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("test_email"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }


    private fun goToGmail(subject: String, body: String) {
        val intent = createIntent(subject, body)
        // Restricting the intent to the Gmail package makes startActivity throw when Gmail cannot
        // handle it, which sendMail catches in order to fall back.
        intent.setPackage("com.google.android.gm")
        requireContext().startActivity(intent)
    }

    private fun shareMail(subject: String, body: String) {
        try {
            val intent = createIntent(subject, body)
            requireContext().startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.send_mail)
                )
            )
        } catch (e: Exception) {
            // Failures here are only printed; no message reaches the user.
            e.printStackTrace()
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogWhiteTheme

    fun AppCompatEditText.isNotEmpty(): Boolean {
        // Whitespace-only text counts as not empty, since only null or empty is checked; failing
        // input shows a toast.
        if (text.isNullOrEmpty()) {
            Toast.makeText(context, getString(R.string.feedback_is_not_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun AppCompatEditText.sendMail() {
        val appName = requireContext().getString(R.string.app_name)
        val subject = requireContext().getString(R.string.feedback_to, appName)
        val body = createBodyEmail(this)
        try {
            goToGmail(subject, body)
        } catch (e: Exception) {
            shareMail(subject, body)
        }
    }

    fun AppCompatEditText.writeDescription(description: String = "") {
        val s = text.toString()
        // For example, text "Slow" with "Crash" gives "Slow, Crash"; blank text gives just
        // "Crash"; an empty description leaves "Slow" unchanged.
        val model = if (s.isNotBlank()) "${s}${if (description.isNotEmpty()) ", " else ""}$description" else description
        setText(model)
        // Moves the cursor to the end of the new text.
        setSelection(model.length)
    }
}
