/*
 * Signs a parameter map: its keys are sorted in natural String order, joined as key=value pairs,
 * and hashed with SHA-1 into a lower-case hex string. For {b=2, a=1} the signed text is "a=1,b=2".
 */
package net;

import android.text.TextUtils;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RequestSigner {

    public static String sign(Map<String, Object> map) throws DigestException {
        String CAll_QUE = "";
        StringBuilder output = new StringBuilder(CAll_QUE);
        sortedKeys(map);
        List<String> sortedKeys = sortedKeys(map);
        Collections.sort(sortedKeys);

        // Joins the parameters as key=value pairs separated by commas.
        for (String key : sortedKeys) {
            // Output is non-empty after the first pair, since "=" is always appended, so a comma
            // comes before every pair but the first.
            if (!TextUtils.isEmpty(output.toString())) {
                output.append(",");
            }
            output.append(key);
            output.append("=");
            // StringBuilder.append writes a null value as "null".
            output.append(map.get(key));
        }

        try {
            // Hex-encoded SHA-1 digest of the joined string.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset.
            digest.update(output.toString().getBytes());
            byte[] b = digest.digest();
            StringBuffer hexstr = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255: byte -1 gives "ff", and
                // byte 10 gives "a", padded below to "0a", so the result is always 40 characters.
                String shaHex = Integer.toHexString(b[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexstr.append(0);
                }
                hexstr.append(shaHex);
            }
            return hexstr.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new DigestException("\u7b7e\u540d\u9519\u8bef\uff01");
        }
    }

    /**
     * Returns the keys of the given parameter map in iteration order.
     */
    public static List<String> sortedKeys(Map<String, Object> $map) {
        ArrayList<String> $arr = new ArrayList<>();
        for (Map.Entry<String, Object> entry : $map.entrySet()) {
            $arr.add(entry.getKey());
        }
        return $arr;
    }
}
