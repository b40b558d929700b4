/*
 * Builds the app's outgoing API calls on BaseRepository's service accessors, returning results
 * through the given Continuation. One call reports the locale country with the Android ID and a
 * timestamp. One signs in by RSA-encrypting a JSON payload of Google and Android IDs, then signing
 * the ciphertext, random number and timestamp with MD5. One sends a single user message as a
 * chat-completion request whose model comes from the cached config.
 */
package app.repository;

import android.util.Base64;

import app.api.service.ApiService;
import app.util.game.GameAppCache;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;

import com.openai.chatgpt.data.base.BaseRepository;
import com.openai.chatgpt.data.base.BaseResponse;
import com.openai.chatgpt.data.bean.GetAdIpCountryBean;
import com.openai.chatgpt.data.bean.MyConfigBean;
import com.openai.chatgpt.data.bean.NewChatBean;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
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

  public final Object getAdIpCountry(Continuation<? super GetAdIpCountryBean> continuation) {
    String countryCode = Locale.getDefault().getCountry();
    // Lowercasing uses Locale.ROOT so the result does not depend on the device language; for
    // example, US becomes us.
    String country = countryCode.toLowerCase(Locale.ROOT);
    ApiService api = this.getGameApi();

    // The shared Android ID 9774d56d682e549c and a missing one are sent as an empty string.
    String androidId = DeviceUtils.getAndroidID();
    long time = System.currentTimeMillis();
    return api.getIpCountry(androidId, country, time, continuation);
  }

  public final Object loginByGoogleId(String googleId, String androidId, Continuation<? super BaseResponse<String>> continuation) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    // (random*9+1)*10000 lies in [10000, 100000), so the int cast gives a five-digit number from
    // 10000 to 99999.
    String rand = String.valueOf((int) ((Math.random() * 9 + 1) * 10000));
    long currentTimestamp = System.currentTimeMillis();
    // This field order and spelling form the exact plaintext that gets encrypted.
    String source = "{\"googleId\":\"" + googleId + "\",\"androidId\":\"" + androidId + "\"}";

    // Encrypt the payload with the RSA public key
    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
    Charset charset = Charsets.UTF_8;
    // The key string is decoded from Base64 on the next step and parsed as an X.509-encoded RSA
    // public key.
    byte[] keyBytes = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl3S2Cp5EU278C4AZXaiaM2sY0lrFHAk78VMTSoMlU2r4oihORP/tP+jXv/kBxJmlS5yvDP3FIVBJfU4AyQZfESGV4P1OVUzfdKtBLfAicVO87qMRGUpbwt2JjCfzDdEuZ+XliZBJrtXFnKBC8SVFUkApSmA6aeSQIGkRTf4twHiAN+kBMD1pAkebu31tV4yI284vPnUbwdaFhuseshK7LxnQD2yUgv9Z5nMHj8Xs5gr95XZnANFvQyLA7p8BtF5Cf+GG5MQgG2u2SReCsr7kLLqizgWptlrrwUc7BQRngYwgSSO+T+GSRhVV2bNBHUO8usaykK44hyJVecwywnu8NwIDAQAB"
        .getBytes(charset);
    byte[] decodedKey = Base64.decode(keyBytes, Base64.NO_WRAP);
    X509EncodedKeySpec spec = new X509EncodedKeySpec(decodedKey);
    PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
    // With PKCS#1 padding, the plaintext can be at most the key size in bytes minus 11, so a
    // longer ID pair makes doFinal throw IllegalBlockSizeException.
    cipher.init(Cipher.ENCRYPT_MODE, publicKey);
    byte[] sourceBytes = source.getBytes(charset);
    // NO_WRAP keeps the Base64 ciphertext on one line, so the same text goes into both the signed
    // string and the body.
    String encryptStr = Base64.encodeToString(cipher.doFinal(sourceBytes), Base64.NO_WRAP);

    // The signed string lists encryptStr, rand and t in this order; for example, rand 12345 and t
    // 1000 give encryptStr=...&rand=12345&t=1000.
    String raw = String.format("encryptStr=%s&rand=%s&t=%s", encryptStr, rand, currentTimestamp);

    // The hex MD5 digest of that exact string becomes the request's sig.
    String md5Hex = EncryptUtils.encryptMD5ToString(raw);
    // Lower-cased: the library writes the hex digits in upper case.
    String sig = md5Hex.toLowerCase(Locale.ROOT);
    // LinkedHashMap keeps insertion order for the body fields; rand is a string, while t is put as
    // a long.
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("encryptStr", encryptStr);
    params.put("rand", rand);
    params.put("sig", sig);
    params.put("t", currentTimestamp);
    return this.getBaseApi().getDeviceHome(getBody(params), continuation);
  }

  public final Object sendChatMessage(String content, Continuation<? super NewChatBean> continuation) {
    // JSONObject.quote escapes and wraps the message, so user text with quotes or newlines still
    // yields valid JSON.
    StringBuilder builder = new StringBuilder("{\"messages\":[{\"role\":\"user\",\"content\":")
        .append(JSONObject.quote(content))
        .append("}],\"max_tokens\":3900,\"model\":\"");
    MyConfigBean config = GameAppCache.configBean;
    String model;
    // The model falls back to gpt-3.5-turbo when there is no cached config or the config has no
    // model.
    if (config == null || (model = config.getModel()) == null) {
      model = "gpt-3.5-turbo";
    }
    // Fixed sampling settings complete the body: temperature 0.5, zero presence and frequency
    // penalties, and the max_tokens of 3900 set above.
    String jsonStr = builder.append(model)
        .append("\",\"temperature\":0.5,\"presence_penalty\":0,\"frequency_penalty\":0}")
        .toString();
    // The body is sent with a UTF-8 JSON media type to the chat-completion endpoint of the ChatGPT
    // service.
    return this.getChatGptApi().createChatCompletion(RequestBody.Companion.create(MediaType.Companion.parse("application/json; charset=utf-8"), jsonStr), continuation);
  }
}
