/*
 * Each call to the overridden a wraps the given resolver in a new AppSyncSqlCache, and every cache
 * from one factory shares the AppSyncSqlHelper passed to the constructor.
 */
package app.cache.normalized;

import bd.f_2;

import com.amazonaws.mobileconnectors.appsync.cache.normalized.sql.AppSyncSqlHelper;

import dd.g_2;
import dd.h_2;
import dd.k_2;

public final class AppSyncSqlCacheFactory extends h_2 {
  public final AppSyncSqlHelper sqlHelper;

  public AppSyncSqlCacheFactory(final AppSyncSqlHelper helper) {
    f_2.a(helper, "helper == null");
    sqlHelper = helper;
  }

  @Override
  public final g_2 a(final k_2 resolver) {
    return new AppSyncSqlCache(resolver, sqlHelper);
  }
}
