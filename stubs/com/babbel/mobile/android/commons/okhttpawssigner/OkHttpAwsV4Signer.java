// Stand-in for babbel's okhttp-aws-signer (not served by the Maven registry): signs an OkHttp request with AWS Signature Version 4.
package com.babbel.mobile.android.commons.okhttpawssigner;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Signs every header the request carries; the request must already hold "host" and "x-amz-date"
 * (yyyyMMdd'T'HHmmss'Z'), and "x-amz-content-sha256" when it has a payload.
 */
public final class OkHttpAwsV4Signer {
    private final String region;
    private final String service;

    public OkHttpAwsV4Signer(String region, String service) {
        this.region = region;
        this.service = service;
    }

    public Request sign(Request request, String accessKeyId, String accessKey) {
        String amzDate = request.header("x-amz-date");
        String host = request.header("host");
        if (amzDate == null || host == null) {
            throw new IllegalArgumentException("host and x-amz-date headers are required");
        }
        TreeSet<String> names = new TreeSet<>();
        for (String name : request.headers().names()) {
            names.add(name.toLowerCase(Locale.US));
        }
        StringBuilder canonicalHeaders = new StringBuilder();
        for (String name : names) {
            canonicalHeaders.append(name).append(':').append(request.header(name).trim()).append('\n');
        }
        String signedHeaders = String.join(";", names);
        String payloadHash = request.header("x-amz-content-sha256");
        String canonicalRequest = request.method() + '\n' + request.url().encodedPath() + '\n'
                + canonicalQuery(request.url()) + '\n' + canonicalHeaders + '\n' + signedHeaders + '\n'
                + (payloadHash != null ? payloadHash : hex(sha256(new byte[0])));
        String dateStamp = amzDate.substring(0, 8);
        String scope = dateStamp + '/' + region + '/' + service + "/aws4_request";
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + '\n' + scope + '\n'
                + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        byte[] key = ("AWS4" + accessKey).getBytes(StandardCharsets.UTF_8);
        for (String part : new String[]{dateStamp, region, service, "aws4_request"}) {
            key = hmac(key, part);
        }
        String signature = hex(hmac(key, stringToSign));
        return request.newBuilder().header("Authorization", "AWS4-HMAC-SHA256 Credential=" + accessKeyId + '/' + scope
                + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature).build();
    }

    private static String canonicalQuery(HttpUrl url) {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            pairs.add(encode(url.queryParameterName(i)) + '=' + encode(value == null ? "" : value));
        }
        Collections.sort(pairs);
        return String.join("&", pairs);
    }

    private static String encode(String value) {
        StringBuilder out = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || "-_.~".indexOf(c) >= 0) {
                out.append(c);
            } else {
                out.append(String.format("%%%02X", b & 0xff));
            }
        }
        return out.toString();
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }
}
