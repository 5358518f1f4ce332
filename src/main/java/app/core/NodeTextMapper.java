/*
 * Maps values in one of two ways chosen by kind. Kind 0 turns an Integer into the name dnsjava
 * gives that DNSSEC algorithm number, and any other kind turns a jsoup node into text. andThen and
 * compose read kind but keep the default behaviour.
 */
package app.core;


import java.util.function.Function;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.xbill.DNS.DNSSEC;

public final class NodeTextMapper implements Function {
    public final int kind;

    public NodeTextMapper(int i) {
        this.kind = i;
    }

    @Override
    public Function andThen(Function function) {
        int i = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object value = obj;
        switch (i) {
            case 0:
                return DNSSEC.Algorithm.string(((Integer) value).intValue());
            default:
                Node node = (Node) value;
                if (!(node instanceof TextNode)) {
                    // Other non-text nodes give an empty string, so mapping text "a", br, text "b"
                    // and joining yields "a\nb"; text nodes keep their whole original text.
                    return node.nameIs("br") ? "\n" : "";
                }
                value = ((TextNode) node).getWholeText();
                return value;
        }
    }

    @Override
    public Function compose(Function function) {
        int i = this.kind;
        return Function.super.compose(function);
    }
}
