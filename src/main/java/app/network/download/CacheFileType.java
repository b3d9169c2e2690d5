/*
 * Two cache file kinds with their extensions; tempExtension prefixes .temp, giving .temp.json or
 * .temp.zip.
 */
package app.network.download;

public enum CacheFileType {

    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    public String tempExtension() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }

}
