package app.di;

/**
 * Holds only the singleton graph and has no setters. Anything built from it shares that one graph.
 */
public final class SingletonComponentBuilder implements ApplicationComponent.Builder {
  public final DaggerAppComponent singletonComponent;

  /**
   * The graph passed in is kept as is and is never copied.
   */
  public SingletonComponentBuilder(DaggerAppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
  
}
