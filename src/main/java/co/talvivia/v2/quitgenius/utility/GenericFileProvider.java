package co.talvivia.v2.quitgenius.utility;

import androidx.core.content.FileProvider;
/**
 * Adds nothing to FileProvider; it exists so the provider has a class name in this package.
 */
public class GenericFileProvider extends FileProvider {
}
