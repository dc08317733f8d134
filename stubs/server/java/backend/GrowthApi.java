// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

/** Growth: height, weight and head circumference of a member, and the growth chart drawn from them. */
public final class GrowthApi {
    private GrowthApi() {
    }

    /** One measurement. */
    public static final class Growth {
        public String id;
        public String memberId;
        public double height;
        public double weight;
        /** 0 when not given. */
        public double headCircumfrence;
        public double bmi;
        public String effectiveDate;
        public String createdOn;
    }

    public static final class State {
        public final List<Growth> entries = new ArrayList<>();
    }

    /** The member's measurements, oldest first. */
    public static List<Growth> entries(Store s, String memberId) {
        List<Growth> list = new ArrayList<>();
        for (Growth g : s.part(State.class, State::new).entries) if (g.memberId.equals(memberId)) list.add(g);
        list.sort(Comparator.comparing(g -> g.effectiveDate));
        return list;
    }

    public static void register(Router r, Store s) {
        r.post("api/usergrowth", GrowthApi::add);
        r.get("api/usergrowth/getbyuserId/{user_id}", q -> {
            Store.Member m = q.member(q.param("user_id"));
            if (m == null) return Envelope.fail(1, "Member not found");
            JsonArray a = new JsonArray();
            for (Growth g : entries(s, m.id)) a.add(Json.tree(g));
            return Envelope.ok(a);
        });
        // Glide loads the chart without a token.
        r.open("GET", "api/growthchart/getusergrowthchart/{babyId}", q -> {
            Store.Member m = s.members.get(q.param("babyId"));
            return m == null ? Res.text(404, "No such member") : Res.bytes("image/png", chart(m, entries(s, m.id)));
        });
    }

    /** POST api/usergrowth {userId = member id, height, weight, headCircumfrence, effectiveDate yyyy-MM-dd}. */
    private static Res add(Req q) {
        Store.Member m = q.member(q.str("userId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        double height = number(q.str("height")), weight = number(q.str("weight")), head = number(q.str("headCircumfrence"));
        if (height <= 0) return Envelope.fail(1, "Please enter the height in cm.");
        if (weight <= 0) return Envelope.fail(1, "Please enter the weight in kg.");
        if (head < 0) return Envelope.fail(1, "Please enter the head circumference in cm.");
        String date = Store.normDate(q.str("effectiveDate"));
        Date d = Store.parseDate(date == null ? Store.now() : date);
        if (d == null) return Envelope.fail(1, "Please enter a valid date.");
        if (d.getTime() > System.currentTimeMillis()) return Envelope.fail(1, "The date cannot be in the future.");
        Growth g = new Growth();
        g.id = UUID.randomUUID().toString();
        g.memberId = m.id;
        g.height = height;
        g.weight = weight;
        g.headCircumfrence = head;
        g.bmi = Math.round(weight / Math.pow(height / 100, 2) * 10) / 10.0;
        g.effectiveDate = date == null ? Store.now() : date;
        g.createdOn = Store.now();
        q.store.part(State.class, State::new).entries.add(g);
        return Envelope.ok(Json.tree(g));
    }

    /** Empty text is 0; text that is not a number is -1. */
    private static double number(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static final int W = 640, H = 420;

    /** Height (blue, left scale) and weight (red, right scale) against age in months. */
    static byte[] chart(Store.Member m, List<Growth> list) throws java.io.IOException {
        BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, W, H);
        int left = 60, right = W - 60, top = 50, bottom = H - 50;
        g.setColor(Color.GRAY);
        g.drawRect(left, top, right - left, bottom - top);
        Date dob = Store.parseDate(m.dateOfBirth);
        double maxAge = 12, maxH = 100, maxW = 20;
        double[] ages = new double[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Growth e = list.get(i);
            Date d = Store.parseDate(e.effectiveDate);
            ages[i] = dob == null || d == null ? i : Math.max(0, (d.getTime() - dob.getTime()) / (30.44 * Store.DAY_MS));
            maxAge = Math.max(maxAge, Math.ceil(ages[i] / 12) * 12);
            maxH = Math.max(maxH, Math.ceil(e.height / 50) * 50);
            maxW = Math.max(maxW, Math.ceil(e.weight / 10) * 10);
        }
        g.setStroke(new BasicStroke(2));
        Color[] colors = {new Color(0x1E88E5), new Color(0xE53935)};
        for (int k = 0; k < 2; k++) {
            g.setColor(colors[k]);
            int px = -1, py = -1;
            for (int i = 0; i < list.size(); i++) {
                double v = k == 0 ? list.get(i).height / maxH : list.get(i).weight / maxW;
                int x = left + (int) ((right - left) * ages[i] / maxAge), y = bottom - (int) ((bottom - top) * v);
                g.fillOval(x - 4, y - 4, 8, 8);
                if (px >= 0) g.drawLine(px, py, x, y);
                px = x;
                py = y;
            }
        }
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
            g.setColor(Color.DARK_GRAY);
            g.drawString(m.fullName + "'s growth chart", left, 30);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 12));
            g.drawString("Age (months) 0 - " + (int) maxAge, left, H - 20);
            g.setColor(colors[0]);
            g.drawString("Height (cm) 0 - " + (int) maxH, left, top - 6);
            g.setColor(colors[1]);
            g.drawString("Weight (kg) 0 - " + (int) maxW, right - 120, top - 6);
            if (list.isEmpty()) {
                g.setColor(Color.GRAY);
                g.drawString("No measurements yet", left + 20, (top + bottom) / 2);
            }
        } catch (Throwable noFonts) {
            // a machine without fonts gets the plot alone
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
