/*
 * Builds the shared ComponentGraph once, when the class is loaded, by installing
 * AcuitySummaryScreenKt.modules into a new builder.
 */
package app.component;

import app.di.AppComponent;
import graph.ComponentGraph;

public abstract class ComponentHolder {

    public static final ComponentGraph graph;

    static {
        ComponentGraph.ComponentGraphBuilder graphBuilder = new ComponentGraph.ComponentGraphBuilder();
        AcuitySummaryScreenKt.modules.install(graphBuilder);
        graph = graphBuilder.build();
    }

    private ComponentHolder() {
    }

    public abstract AppComponent createComponent();
}
