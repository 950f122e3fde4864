package app.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Nodes under parents, in the order they were added; a node that holds children is a group node.
 */
public class GroupHierarchy {

    private final Map children = new HashMap();

    public void add(final Object parent, final Q.graph.Node child) {
        List list = (List) children.get(parent);
        if (list == null) {
            list = new ArrayList();
            children.put(parent, list);
        }
        list.add(child);
    }

    Iterator getChildren(final Object parent) {
        final List list = (List) children.get(parent);
        return list == null ? Collections.emptyIterator() : list.iterator();
    }

    boolean isGroupNode(final Q.graph.Node node) {
        return children.containsKey(node);
    }
}
