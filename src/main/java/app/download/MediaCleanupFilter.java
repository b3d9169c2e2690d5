/*
 * Stateless filter, shared through instance, whose accept deletes files by suffix while a listing
 * runs; the listing still includes the deleted files, because accept returns true for them.
 */
package app.download;

import java.io.File;
import java.io.FileFilter;

import app.download.StringUtils;

public final class MediaCleanupFilter implements FileFilter {

  public static final MediaCleanupFilter instance = new MediaCleanupFilter();

  @Override
  public final boolean accept(File file) {
    if (!(StringUtils.endsWith(file.getName(), ".mp3") || StringUtils.endsWith(file.getName(), ".html") || StringUtils.endsWith(file.getName(), ".m4a")))
      return true;
    // media files are deleted; every file is accepted
    file.delete();
    return true;
  }
}
