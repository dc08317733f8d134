// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The health card: GET api/createuser/generatehealthcard/{mother_id} with the user's token draws the
 * card from the stored account and members (JSON answer); the same path without a token (the app's
 * image loader sends none) serves the last card drawn as PNG.
 */
public final class HealthCardApi {
    private HealthCardApi() {
    }

    /** A drawn card: its text lines and the PNG. */
    public static final class Card {
        public final List<String> lines = new ArrayList<>();
        public byte[] png;
    }

    /** Cards by userId. */
    public static final class Cards {
        public final Map<String, Card> byUser = new LinkedHashMap<>();
    }

    public static void register(Router r, Store s) {
        r.open("GET", "api/createuser/generatehealthcard/{mother_id}", q -> {
            Cards cards = s.part(Cards.class, Cards::new);
            String id = q.param("mother_id");
            if (q.user == null) {
                Card c = cards.byUser.get(id);
                return c == null ? Res.text(404, "No health card yet") : Res.bytes("image/png", c.png);
            }
            if (!q.isUser(id)) return Envelope.fail(1, "User not found");
            cards.byUser.put(id, draw(s, q.user));
            return Envelope.ok(null);
        });
    }

    static Card draw(Store s, Store.User u) throws IOException {
        Card c = new Card();
        c.lines.add(u.name);
        c.lines.add("Mobile: +91-" + u.mobile + "   Blood group: " + orDash(u.bloodGroup));
        c.lines.add("Date of birth: " + day(u.dateOfBirth));
        for (int type : new int[]{2, 4, 7}) {
            for (Store.Member m : s.membersOf(u.userId, type)) {
                String kind = type == 2 ? (m.babyTypeId == 1 ? "Pregnancy" : "Child") : type == 4 ? m.relationName : m.petTypeName;
                c.lines.add(m.fullName + " (" + kind + ")  " + day(m.dateOfBirth) + "  " + orDash(m.bloodGroup));
            }
        }
        int w = 640, h = 120 + 30 * c.lines.size();
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0xFCE4EC));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0xC2185B));
        g.fillRect(0, 0, w, 60);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
            g.drawString("Health card", 24, 40);
            g.setColor(Color.DARK_GRAY);
            for (int i = 0; i < c.lines.size(); i++) {
                g.setFont(new Font(Font.SANS_SERIF, i == 0 ? Font.BOLD : Font.PLAIN, i == 0 ? 22 : 16));
                g.drawString(c.lines.get(i), 24, 100 + 30 * i);
            }
        } catch (Throwable noFonts) {
            // a machine without fonts gets the card without text
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        c.png = out.toByteArray();
        return c;
    }

    private static String day(String date) {
        return date == null || date.length() < 10 ? "-" : date.substring(0, 10);
    }

    private static String orDash(String s) {
        return s == null || s.isEmpty() ? "-" : s;
    }
}
