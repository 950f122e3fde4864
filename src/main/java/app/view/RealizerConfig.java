package app.view;

/**
 * A named realizer configuration: one configuration object per configuration type, null where the
 * map it was built from had none.
 */
class RealizerConfig {

    final String name;
    NodeConfig nodeConfig;
    EdgeConfig edgeConfig;
    LabelConfig labelConfig;
    PortConfig portConfig;
    ShapeConfig shapeConfig;
    ArrowConfig arrowConfig;
    FillConfig fillConfig;
    StrokeConfig strokeConfig;
    DecorationConfig decorationConfig;
    ColorConfig colorConfig;
    SizeConfig sizeConfig;
    Q.V.G.ViewportConfig viewportConfig;
    GroupConfig groupConfig;
    UpdateListener updateListener;
    TextConfig textConfig;
    MarkerConfig markerConfig;
    StateConfig stateConfig;

    RealizerConfig(final String name) {
        this.name = name;
    }
}
