/*
 * Exercises drawing and decoration helpers against a 100-by-100 RGB image whose Graphics2D starts
 * with white paint. The helpers are a line painter for an edge, an arrow symbol's stroke handling,
 * a rule handler's byte mapping, and a component bundle that picks between given components and
 * defaults. Pixel checks read the image back through lit, so any drawn pixel counts and the
 * untouched black background does not.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DrawingTest {

    private final BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D g = image.createGraphics();

    {
        // JUnit builds a fresh instance for each test method, so this initializer sets white paint
        // on every new graphics before any painting.
        g.setColor(Color.WHITE);
    }

    private boolean lit(final int x, final int y) {
        // The mask drops the alpha byte that getRGB returns, so only colour bits decide whether a
        // pixel was drawn.
        return (image.getRGB(x, y) & 0xffffff) != 0;
    }

    @Test
    public void linePainterDrawsTheShiftedSegmentAcrossTheNode() {
        final NodeRealizer node = new NodeRealizer();
        node.setFrame(10, 20, 30, 10);
        // The node frame spans x 10 to 40 and y 20 to 30, so its centre line is y = 25; the checks
        // expect the segment 10 lower, at y = 35.
        final LinePainter painter = new LinePainter(new EdgeRealizer(node, new NodeRealizer()), 5, 10);
        painter.paint(g);
        // From the target side (10,25) to the source side (40,25), shifted to y = 35.
        assertTrue(lit(30, 35));
        assertFalse(lit(30, 25));
        // x = 50 lies past the node's right edge at 40, so the segment must stop there.
        assertFalse(lit(50, 35));
        // Checked by identity: after painting, the graphics holds the shared default stroke object
        // itself.
        assertSame(StrokeConstants.defaultStroke, g.getStroke());
        assertEquals(new Rectangle(10, 30, 40, 10), painter.getBounds());
    }

    @Test
    public void symbolPaintsWithTheDefaultStrokeAndGivesTheCallersBack() {
        final Stroke wide = new BasicStroke(9);
        g.setStroke(wide);
        // The translation moves the symbol's origin to (20,20) in the image, so the pixel checks
        // below use device coordinates around that point.
        g.translate(20, 20);
        new ArrowSymbol().paint(g);
        assertSame(wide, g.getStroke());
        // The middle arrow line at x = 16 is one pixel thick, not nine.
        int thickness = 0;
        // Scans five rows around the translated origin; a nine-wide stroke would light all five, a
        // one-pixel line only one.
        for (int y = 18; y <= 22; y++) {
            thickness += lit(16, y) ? 1 : 0;
        }
        assertEquals(1, thickness);
    }

    @Test
    public void ruleHandlerKeepsTheByteAndPermitsNoLink() {
        final Decoration rule = new RuleHandler(1.0, new ArrowSymbol());
        final Q.model.Element element = new Q.model.Element() {};
        assertEquals(4, rule.mapByte(element, new Point2D.Double(), (byte) 4));
        assertFalse(rule.permitsLink(element, element, (byte) 4));
    }

    @Test
    public void componentBundleOverridesDefaultsAndFallsBackOnlyForModelAndContext() {
        final Map components = new HashMap();
        final Map defaults = new HashMap();
        final Model model = new Model() {};
        final Renderer renderer = new Renderer() {};
        components.put(Model.class, model);
        components.put(Renderer.class, renderer);
        defaults.put(Model.class, new Model() {});
        final Context context = new Context() {};
        defaults.put(Context.class, context);
        defaults.put(Layout.class, new Layout() {});
        // Model comes from components even though defaults also has one, and context falls back to
        // defaults. Layout sits only in defaults yet stays null, so fallback covers just model and
        // context. Selection is in neither map and stays null.
        final ComponentBundle bundle = new ComponentBundle(components, defaults, "label");
        assertSame(model, bundle.model);
        assertSame(context, bundle.context);
        assertSame(renderer, bundle.renderer);
        assertNull(bundle.layout);
        assertNull(bundle.selection);
    }
}
