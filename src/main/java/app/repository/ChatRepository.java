package app.repository;

import android.provider.Settings;
import android.util.Base64;

import app.api.service.ApiService;
import app.util.game.GameAppCache;

import com.blankj.utilcode.util.Utils;

import com.openai.chatgpt.data.base.BaseRepository;
import com.openai.chatgpt.data.base.BaseResponse;
import com.openai.chatgpt.data.bean.GetAdIpCountryBean;
import com.openai.chatgpt.data.bean.MyConfigBean;
import com.openai.chatgpt.data.bean.NewChatBean;

import common.util.Hex;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class ChatRepository extends BaseRepository {

  /**
   * Sends the lower-case device country, the Android ID and the current time to getIpCountry.
   */
  public final Object getAdIpCountry(Continuation<? super GetAdIpCountryBean> $completion) {
    String countryCode = Locale.getDefault().getCountry();
    // Locale.ROOT keeps the result independent of the device language, e.g. "US" becomes "us".
    String country = countryCode.toLowerCase(Locale.ROOT);
    ApiService api = this.getGameApi();

    String rawAndroidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    // Ignore the well-known shared Android ID
    boolean isSharedId = "9774d56d682e549c".equals(rawAndroidId);
    // A missing ID or the shared one is sent as an empty string, never null.
    String androidId = "";
    if (!isSharedId) {
      androidId = rawAndroidId == null ? "" : rawAndroidId;
    }
    long time = System.currentTimeMillis();
    return api.getIpCountry(androidId, country, time, $completion);
  }

  public final Object loginByGoogleId(String googleId, String androidId, Continuation<? super BaseResponse<String>> $completion) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    // rand is always five digits, 10000 to 99999; e.g. a random value of 0.5 gives (0.5*9+1)*10000
    // = 55000.
    String rand = String.valueOf((int) ((Math.random() * 9 + 1) * 10000));
    long currentTimestamp = System.currentTimeMillis();
    String source = "{\"googleId\":\"" + googleId + "\",\"androidId\":\"" + androidId + "\"}";

    // Encrypt the payload with the RSA public key
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    Charset charset = Charsets.UTF_8;
    byte[] keyBytes = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl3S2Cp5EU278C4AZXaiaM2sY0lrFHAk78VMTSoMlU2r4oihORP/tP+jXv/kBxJmlS5yvDP3FIVBJfU4AyQZfESGV4P1OVUzfdKtBLfAicVO87qMRGUpbwt2JjCfzDdEuZ+XliZBJrtXFnKBC8SVFUkApSmA6aeSQIGkRTf4twHiAN+kBMD1pAkebu31tV4yI284vPnUbwdaFhuseshK7LxnQD2yUgv9Z5nMHj8Xs5gr95XZnANFvQyLA7p8BtF5Cf+GG5MQgG2u2SReCsr7kLLqizgWptlrrwUc7BQRngYwgSSO+T+GSRhVV2bNBHUO8usaykK44hyJVecwywnu8NwIDAQAB"
        .getBytes(charset);
    // The key text is the Base64 form of an X.509 encoded public key, which X509EncodedKeySpec
    // expects.
    byte[] decodedKey = Base64.decode(keyBytes, Base64.NO_WRAP);
    X509EncodedKeySpec spec = new X509EncodedKeySpec(decodedKey);
    PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    byte[] sourceBytes = source.getBytes(charset);
    // PKCS#1 padding allows at most the key's modulus length minus 11 bytes in one block, so an
    // overly long source makes doFinal throw IllegalBlockSizeException.
    String encryptStr = Base64.encodeToString(cipher.doFinal(sourceBytes), Base64.NO_WRAP);

    // sig is the MD5 of exactly this text, so field order and format must not change.
    String raw = String.format("encryptStr=%s&rand=%s&t=%s", encryptStr, rand, currentTimestamp);

    // MD5 of the raw string as a hex string
    String md5Hex;
    if (raw.length() != 0) {
      // The text is only Base64 characters, digits and '=' and '&', so the default charset gives
      // the same bytes as UTF-8.
      byte[] rawBytes = raw.getBytes();
      byte[] digest = null;
      if (rawBytes != null && rawBytes.length > 0) {
        try {
          MessageDigest md5 = MessageDigest.getInstance("MD5");
          md5.update(rawBytes);
          digest = md5.digest();
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        }
      }
      if (digest != null) {
        char[] hexDigits = Hex.DIGITS;
        int length = digest.length;
        if (length > 0) {
          // Two hex characters per byte: a 16-byte MD5 digest gives 32 characters.
          char[] chars = new char[length << 1];
          int pos = 0;
          for (int i = 0; i < length; i++) {
            // The mask removes sign extension from the signed byte, e.g. 0xAB is -85, -85 >> 4 is
            // -6, and -6 & 0xf is 10.
            chars[pos++] = hexDigits[digest[i] >> 4 & 0xf];
            chars[pos++] = hexDigits[digest[i] & 0xf];
          }
          md5Hex = new String(chars);
        } else {
          md5Hex = "";
        }
      } else {
        md5Hex = "";
      }
    } else {
      md5Hex = "";
    }
    // Lower-cased so sig does not depend on the letter case in Hex.DIGITS.
    String sig = md5Hex.toLowerCase(Locale.ROOT);
    // LinkedHashMap keeps insertion order, so the map iterates as encryptStr, rand, sig, t.
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("encryptStr", encryptStr);
    params.put("rand", rand);
    params.put("sig", sig);
    params.put("t", currentTimestamp);
    return this.getBaseApi().getDeviceHome(getBody(params), $completion);
  }

  /**
   * JSONObject.quote escapes the user text, so quotes and newlines in it still give valid JSON.
   */
  public final Object sendChatMessage(String content, Continuation<? super NewChatBean> $completion) {
    StringBuilder builder = new StringBuilder("{\"messages\":[{\"role\":\"user\",\"content\":")
        .append(JSONObject.quote(content))
        .append("}],\"max_tokens\":3900,\"model\":\"");
    MyConfigBean config = GameAppCache.configBean;
    String model;
    // Falls back to gpt-3.5-turbo when no config is cached or it names no model.
    if (config == null || (model = config.getModel()) == null) {
      model = "gpt-3.5-turbo";
    }
    String jsonStr = builder.append(model)
        .append("\",\"temperature\":0.5,\"presence_penalty\":0,\"frequency_penalty\":0}")
        .toString();
    return this.getChatGptApi().createChatCompletion(RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), jsonStr), $completion);
  }
}
