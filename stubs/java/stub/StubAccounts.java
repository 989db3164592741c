/*
 * Stand-in account data for the SNS and platform stand-ins: who is signed in and their friends, read from
 * stubs/resources/stub_accounts.json, or from the file that the system property stub.accounts names (a test
 * may replace it).
 */
package stub;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StubAccounts {
    private StubAccounts() {
    }

    /** The section of one stand-in ("platform", "facebook", "kakao", "line"). */
    public static JSONObject get(String section) {
        try {
            String file = System.getProperty("stub.accounts");
            try (InputStream in = file == null ? StubAccounts.class.getResourceAsStream("/stub_accounts.json")
                    : new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONObject(section);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in account data unreadable", e);
        }
    }
}
