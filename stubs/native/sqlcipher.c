/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so), which DatabaseModule loads with
 * System.loadLibrary("sqlcipher"). It is empty on purpose: on the JVM the SQLCipher stand-in
 * (stubs/java/net/zetetic/database/sqlcipher) hands the database on to the framework SQLite, so
 * nothing native is called. The build compiles it for the machine it runs on (x86 or Arm).
 */
