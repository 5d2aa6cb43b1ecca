/*
 * A Glide ResourceDecoder from File to File that decodes nothing. It wraps the given file in a
 * FileResource and ignores the width, height and options. handles returns true for every file, so
 * any File input it is registered for is accepted.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }
}
