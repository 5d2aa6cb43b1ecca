/*
 * Holds a File as a Glide resource through SimpleResource; FileModelLoader returns it from decode.
 */
package app.fileloader;

import java.io.File;

public class FileResource extends com.bumptech.glide.load.resource.SimpleResource<File> {
    public FileResource(File file) {
        super(file);
    }
}
