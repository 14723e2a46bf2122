/*
 * Queries a server's status over a raw TCP socket using length-prefixed packets with
 * variable-length integers. pingServer writes a handshake and an empty request, reads one
 * length-prefixed response, checks its packet id, parses the JSON text and returns two numbers
 * from one section of it. The static helpers frame strings and integers for both directions. Every
 * failure, from connecting to parsing, becomes the pair {-1, -1}, so callers cannot tell the cause
 * apart.
 */
package be.velledex.tabcore.query;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ServerPinger {

    public static int[] pingServer(String host, int port) {
        try {
            final Socket socket = new Socket();

            // The 2000 ms read timeout is what lets readVarInt catch SocketTimeoutException and
            // keep polling; connect gets its own 2000 ms limit.
            socket.setSoTimeout(2000);
            socket.connect(new InetSocketAddress(host, port), 2000);

            try {
                try (DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
                     DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
                     ByteArrayOutputStream packetBuffer = new ByteArrayOutputStream();
                     DataOutputStream packetOutput = new DataOutputStream(packetBuffer)) {
                    // Handshake packet, sent with its length as prefix
                    writeVarInt(0, packetOutput);
                    // The handshake carries the value 4 in the protocol-version slot, followed by
                    // the host and port the client claims to be using.
                    writeVarInt(4, packetOutput);
                    writeString(host, packetOutput);
                    // writeShort sends the low 16 bits, so any port up to 65535 fits in the two
                    // bytes.
                    packetOutput.writeShort(port);
                    // Next-state 1 asks for a status reply rather than a login.
                    writeVarInt(1, packetOutput);

                    // The prefix counts the bytes of id and fields; for host "a" that is 1 + 1 +
                    // (1 + 1) + 2 + 1 = 7.
                    writeVarInt(packetBuffer.size(), dataOutputStream);
                    packetBuffer.writeTo(dataOutputStream);
                    // Resetting lets the same buffer build the next packet without the handshake
                    // bytes left in front.
                    packetBuffer.reset();

                    // Empty request packet
                    writeVarInt(0, packetOutput);

                    writeVarInt(packetBuffer.size(), dataOutputStream);
                    packetBuffer.writeTo(dataOutputStream);
                    packetBuffer.reset();

                    // The length read here sizes the whole response, and readFully blocks until
                    // that many bytes arrive or the socket read times out.
                    final byte[] response = new byte[readVarInt(dataInputStream)];
                    dataInputStream.readFully(response);

                    try (ByteArrayInputStream responseBuffer = new ByteArrayInputStream(response);
                         DataInputStream responseInput = new DataInputStream(responseBuffer)) {
                        final int packetId = readVarInt(responseInput);
                        // Id 0 marks the status response; anything else is rejected and ends up as
                        // {-1, -1}.
                        if (packetId != 0x00) {
                            throw new IllegalStateException(StringCipher.decryptString(""));
                        }

                        final JSONParser parser = new JSONParser();
                        final String json = readString(responseInput);
                        final JSONObject root = (JSONObject) parser.parse(json);
                        final JSONObject section = (JSONObject) root.get(StringCipher.decryptString(""));
                        // json-simple parses integral JSON numbers as Long, so each is unboxed and
                        // narrowed to int; a missing section or key throws and is caught below.
                        return new int[]{(int) ((Long) section.get(StringCipher.decryptString(""))).longValue(),
                                (int) ((Long) section.get(StringCipher.decryptString(""))).longValue()};
                    }
                }
            } finally {
                // Closing here runs after the return value is computed and also on every exception
                // path.
                if (socket.isConnected()) {
                    socket.close();
                }
            }
        } catch (final Exception e) {
            // Any exception, including parse errors and bad casts, yields -1 in both slots.
            return new int[]{-1, -1};
        }
    }

    public static void writeString(String name, final DataOutput output) throws IOException {
        String charset = StringCipher.decryptString("");
        // The string's length prefix counts encoded bytes, not characters, so multi-byte
        // characters lengthen it.
        byte[] bytes = name.getBytes(charset);
        writeVarInt(bytes.length, output);
        output.write(bytes);
    }

    public static String readString(DataInput input) throws IOException {
        int length = readVarInt(input);
        byte[] bytes = new byte[length];
        input.readFully(bytes);
        return new String(bytes, StringCipher.decryptString(""));
    }

    public static int readVarInt(DataInput in) throws IOException {
        int i = 0;
        int j = 0;
        long currentTime = System.currentTimeMillis();
        do {
            try {
                byte b0 = in.readByte();
                // Each byte adds 7 low bits at position 7 * j; for bytes 0xAC 0x02 the result is
                // 0x2C | 2 << 7 = 300.
                i |= (b0 & 0x7F) << j++ * 7;
                if (j > 32) {
                    throw new RuntimeException(StringCipher.decryptString(""));
                }
                // A clear top bit marks the last byte of the number.
                if ((b0 & 0x80) != 128) {
                    return i;
                }
            } catch (SocketTimeoutException ignored) {
                // Keep waiting for the next byte until the time runs out
            }
        } while (System.currentTimeMillis() - currentTime <= 2000L);
        throw new SocketTimeoutException();
    }

    public static void writeVarInt(int value, final DataOutput output) throws IOException {
        do {
            int part = value & 0x7F;
            // The unsigned shift lets negative values end after five bytes instead of looping
            // forever; 300 is written as 0xAC then 0x02.
            value >>>= 7;
            if (value != 0) {
                part |= 0x80;
            }
            output.writeByte(part);
        } while (value != 0);
    }

}
