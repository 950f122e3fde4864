package app.view;

/**
 * A named router configuration: one handler per handler type, null where the map it was built from
 * had none.
 */
class RouterConfig {

    final String name;
    za zaHandler;
    Qg qgHandler;
    xy xyHandler;
    O1 o1Handler;
    Qo qoHandler;
    PathCalculator pathCalculator;
    G5 g5Handler;
    m mHandler;
    Zp zpHandler;
    Um umHandler;
    BendHandler bendHandler;
    Bx bxHandler;
    m1 m1Handler;
    zQ zqHandler;
    mY myHandler;
    Z5 z5Handler;

    RouterConfig(final String name) {
        this.name = name;
    }
}
