// Stand-in for android-upload-service 4.x (net.gotev.uploadservice), not served by the registry (it has only 3.x, whose packages and API differ).
package net.gotev.uploadservice.protocols.multipart;

import android.content.Context;

import net.gotev.uploadservice.HttpUploadRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** An upload whose body is multipart/form-data: the parameters, then the files. */
public class MultipartUploadRequest extends HttpUploadRequest<MultipartUploadRequest> {

    private static final class FilePart {
        final String path;
        final String parameterName;
        final String fileName;
        final String contentType;

        FilePart(String path, String parameterName, String fileName, String contentType) {
            this.path = path;
            this.parameterName = parameterName;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }

    private final List<FilePart> files = new ArrayList<>();

    public MultipartUploadRequest(Context context, String serverUrl) {
        super(context, serverUrl);
    }

    /**
     * Adds a file part. A null fileName uses the file's own name; a null contentType is guessed
     * from the name, or application/octet-stream.
     */
    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName, String fileName, String contentType) {
        // A whitespace-only file path or parameter name passes these checks, though the library
        // rejects blank values here; a blank fileName or contentType is also used as given, where
        // the library falls back to the file's own name and type.
        if (filePath == null || filePath.isEmpty()) {
            throw new IllegalArgumentException("Please specify a file path!");
        }
        if (parameterName == null || parameterName.isEmpty()) {
            throw new IllegalArgumentException("Please specify a parameter name!");
        }
        files.add(new FilePart(filePath, parameterName, fileName, contentType));
        return this;
    }

    @Override
    protected RequestBody buildBody() throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] parameter : getParameters()) {
            builder.addFormDataPart(parameter[0], parameter[1]);
        }
        for (FilePart part : files) {
            File file = new File(part.path);
            if (!file.isFile() || !file.canRead()) {
                throw new FileNotFoundException("Cannot read file to upload: " + part.path);
            }
            String name = part.fileName != null ? part.fileName : file.getName();
            String type = part.contentType;
            if (type == null) {
                type = URLConnection.guessContentTypeFromName(name);
            }
            if (type == null) {
                type = "application/octet-stream";
            }
            builder.addFormDataPart(part.parameterName, name, RequestBody.create(MediaType.parse(type), file));
        }
        if (files.isEmpty() && getParameters().isEmpty()) {
            throw new IOException("Nothing to upload");
        }
        return builder.build();
    }
}
