package co.talvivia.v2.quitgenius.utility;

import provider.BaseFileProvider;

/**
 * Adds nothing to BaseFileProvider; it exists so the provider has a class name in this package.
 */
public class GenericFileProvider extends BaseFileProvider {
}
