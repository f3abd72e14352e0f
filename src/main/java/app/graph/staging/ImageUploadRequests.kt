/*
 * Builds Graph API POST requests that upload an image to me/staging_resources. The Uri variant
 * routes file Uris through the file variant and attaches content Uris directly. Both put one
 * attachment under the "file" parameter with MIME type image/png, whatever the image format.
 */
package app.graph.staging

import com.facebook.AccessToken
import app.graph.GraphException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import app.util.Environment

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileNotFoundException

object ImageUploadRequests {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    public fun createUriUploadRequest(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        val path = imageUri.path

        // A file Uri whose path is null skips this branch and ends at the exception unless it is
        // also a content Uri.
        return if(Environment.isFileUri(imageUri) && path != null) {
            createFileUploadRequest(accessToken, File(path), callback)
        }
        else if(Environment.isContentUri(imageUri)) {
            val attachment = GraphRequest.Attachment(imageUri,  "image/png")
            val parameters = Bundle(1)
            parameters.putParcelable("file", attachment)
            GraphRequest(
                accessToken,
                /* graphPath */
                "me/staging_resources",
                /* parameters */
                parameters,
                /* httpMethod */
                HttpMethod.POST,
                /* callback */
                callback,
            )
        }
        else {
            // Only FileNotFoundException is declared in @Throws, so callers get no declared
            // warning of this case.
            throw GraphException("The image Uri must be either a file:// or content:// Uri")
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    public fun createFileUploadRequest(
        accessToken: AccessToken?,
        file: File?,
        callback: GraphRequest.Callback?,
    ): GraphRequest {
        // Opens the file read-only. A missing or unreadable file raises FileNotFoundException
        // here, before any request exists.
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment = GraphRequest.Attachment(descriptor, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", attachment)
        return GraphRequest(
            accessToken,
            /* graphPath */
            "me/staging_resources",
            /* parameters */
            parameters,
            /* httpMethod */
            HttpMethod.POST,
            /* callback */
            callback,
        )
    }
}
