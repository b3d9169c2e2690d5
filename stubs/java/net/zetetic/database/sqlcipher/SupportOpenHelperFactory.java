// Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android) SupportOpenHelperFactory:
// SQLCipher's native library does not run on the JVM, so the database is opened through the
// framework SQLite helper instead, unencrypted. The passphrase is kept but not applied.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] password;
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password) {
        this.password = password;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The framework factory gets the configuration unchanged. SQLCipher's factory would key
        // the database with password.
        return delegate.create(configuration);
    }
}
