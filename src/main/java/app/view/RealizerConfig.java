package app.view;

/**
 * A named realizer configuration: one configuration object per configuration type, null where the
 * map it was built from had none.
 */
class RealizerConfig {

    final String name;
    ON nodeConfig;
    xY edgeConfig;
    mf labelConfig;
    xu portConfig;
    ZZ shapeConfig;
    xB arrowConfig;
    zq fillConfig;
    Zf strokeConfig;
    zb decorationConfig;
    hz colorConfig;
    C sizeConfig;
    Q.V.G.q viewportConfig;
    BI groupConfig;
    zk updateListener;
    aH textConfig;
    Br markerConfig;
    zC stateConfig;

    RealizerConfig(final String name) {
        this.name = name;
    }
}
