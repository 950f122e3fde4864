package app.view;

/**
 * The component classes that ComponentBundle reads its maps by, each loaded once.
 */
final class ClassRefs {

    static Class classQ6;
    static Class classC;
    static Class classGm;
    static Class classUo;
    static Class classMl;

    private ClassRefs() {
    }
}
