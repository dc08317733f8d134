// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The stand-in's exports (reports, cards, certificates, invoices) as plain PDFs made with PDFBox. */
final class Pdf {
    private Pdf() {
    }

    /** A plain A4 PDF: a bold title, then one line of text each. */
    static byte[] of(String title, List<String> lines) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDPageContentStream cs = null;
            float y = 0;
            List<String> all = new ArrayList<>();
            all.add(title);
            all.addAll(lines);
            for (int i = 0; i < all.size(); i++) {
                if (cs == null || y < 50) {
                    if (cs != null) cs.close();
                    PDPage page = new PDPage();
                    doc.addPage(page);
                    cs = new PDPageContentStream(doc, page);
                    y = 750;
                }
                cs.beginText();
                cs.setFont(i == 0 ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA, i == 0 ? 16 : 11);
                cs.newLineAtOffset(50, y);
                cs.showText(all.get(i).replaceAll("[^\\x20-\\x7E]", "?"));
                cs.endText();
                y -= i == 0 ? 30 : 16;
            }
            cs.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }
}
