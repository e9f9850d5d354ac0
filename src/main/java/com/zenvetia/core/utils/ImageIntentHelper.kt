package com.zenvetia.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

/** Intents for taking and picking photos: the picker, a camera output file shared through the app's FileProvider, and the app's settings page. */
class ImageIntentHelper {
    companion object {
        @JvmField
        val helper = this

        @JvmStatic
        fun createPickIntent(context: Context): Intent =
            Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

        @JvmStatic
        fun getUriForFile(context: Context, file: File): Uri =
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

        /** Lets the camera app write the file the intent hands it. */
        @JvmStatic
        fun grantUriPermission(context: Context, intent: Intent): Intent =
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        /** This app's page in the system settings, where permissions are turned on. */
        @JvmStatic
        fun createSettingsIntent(context: Context): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    }
}
