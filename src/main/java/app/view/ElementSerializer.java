package app.view;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Provides custom serialization of the data attached to graph elements.
 */
public interface ElementSerializer {

    /**
     * Writes custom data for a specified graph element.
     * @param owner the context the specified graph element belongs to.
     * @param node the graph element whose custom data needs
     * to be saved.
     * @param out the stream used to write the custom data.
     * @throws IOException if any of the stream operations fail.
     */
    void write(GraphContext owner, Object node, ObjectOutputStream out)
            throws IOException;

    /**
     * Reads in and returns custom data that was previously saved using
     * {@link #write}.
     *
     * @param owner the context the graph element is meant
     * to belong to.
     * @param stream the stream used to read the custom data.
     * @return the custom data that was read.
     *
     * @throws IOException if any of the stream operations fail.
     */
    Object read(GraphContext owner, ObjectInputStream stream)
            throws IOException;

    /**
     * Resolves the references contained in the specified data
     * using the specified context.
     *
     * @param owner the context the graph element belongs to.
     * @param data the data whose references are to be resolved.
     * @param context the context that resolves the references.
     * @return the resolved data.
     */
    Object resolve(GraphContext owner, Object data, GraphContext context);
}
