/*
 * Checks GuideInterface's own rules without a camera: hex dumps, bit reads, firmware version and
 * min/max decoding, the walk over the block's module records, the commands setSwitchValue sends in
 * each switch state, matrix saving before any frame, and UsbBuffer's frame resync. withSwitches
 * builds a block with module 2 followed by module 9 and swaps in a USB manager that only records
 * command names, so tests can compare the exact command order.
 */
package com.dy.tlfa.basecamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** GuideInterface's own rules on the parameter block, and UsbBuffer's frame sync. */
@RunWith(RobolectricTestRunner.class)
public class GuideInterfaceRulesTest {
    /**
     * Filled by the recording manager in withSwitches; cleared between cases.
     */
    private final List<String> sent = new ArrayList<>();

    /** a GuideInterface whose camera commands are recorded, with module 9's switch byte = switches */
    private GuideInterface withSwitches(int switches) {
        GuideInterface gi = new GuideInterface();
        // 0x1e + 2 + 2 = 0x22, where module 9's record starts.
        gi.mParam[0x1e] = 1; gi.mParam[0x1f] = 2;        // module 2: 2 bytes, skipped
        gi.mParam[0x22] = 6; gi.mParam[0x23] = 9;        // module 9
        // Module 9's switch byte sits at +2 of its record.
        gi.mParam[0x24] = (byte) switches;
        gi.mParam[0x26] = (byte) 200;                    // brightness byte, stored unsigned
        gi.mGuideUsbManager = new GuideUsbManager(RuntimeEnvironment.getApplication(), null) {
            @Override public void setTDANC(int v) { sent.add("tdanc " + v); }
            @Override public void openTDANC(boolean open) { sent.add("tdanc on"); }
            @Override public void setSpaceNoiseReduce(boolean open) { sent.add("space on"); }
            @Override public void setSpaceNoiseReduceValue(int v) { sent.add("space " + v); }
            @Override public void openOrientationTexture(boolean open) { sent.add("orientation on"); }
            @Override public void openVerticalTexture(boolean open) { sent.add("vertical on"); }
            @Override public void setVerticalTextureValue(int v) { sent.add("vertical " + v); }
        };
        return gi;
    }

    @Test
    public void hexAndBits() {
        // Only the first len bytes print, each as a space and two hex digits, with a line break
        // before every 16: 17 bytes give a break, 16 values, another break, 1 value.
        assertEquals("\n 0A FF", GuideInterface.bytes2HexString(new byte[]{0x0A, (byte) 0xFF, 1}, 2));
        assertEquals("\n" + " 00".repeat(16) + "\n 00", GuideInterface.bytes2HexString(new byte[17], 17));
        GuideInterface gi = new GuideInterface();
        assertEquals(1, gi.getBit((byte) 0x80, 7));
        assertEquals(0, gi.getBit((byte) 0x80, 6));
    }

    @Test
    public void firmwareVersionAndMinMaxAD() {
        GuideInterface gi = new GuideInterface();
        byte[] v = {(byte) 0xC1, (byte) 0xF7, 0x0A, 0x0B, 0x0C, 0x0D};   // 0xF7C1 -> 15.31.1
        System.arraycopy(v, 0, gi.mParam, 64, 6);
        // The other four bytes print as hex with each 2-byte pair swapped: 0A 0B becomes 0B0A and
        // 0C 0D becomes 0D0C.
        assertEquals("15.31.1.0B0A0D0C", gi.getFirmwareVersion());

        byte[] bt = new byte[166];
        // Min at 162..163 and max at 164..165, low byte first; 0xFF 0xFF reads as 65535, unsigned.
        bt[162] = 0x34; bt[163] = 0x12; bt[164] = (byte) 0xFF; bt[165] = (byte) 0xFF;
        gi.initMAXMINAD(bt);
        assertEquals(0x1234, gi.minAD);
        assertEquals(65535, gi.maxAD);
    }

    @Test
    public void recordWalk() {
        GuideInterface gi = withSwitches(0b1010);
        assertEquals(-56, gi.getBright());              // signed byte, as written
        gi.mParam[0x23] = 8;                             // no module 9 before the end
        assertEquals(-1, gi.getBright());
        gi.mParam[0x23] = 11;                            // a module above 9 ends the walk
        // setSwitchValue also returns -1 when module 9 is not found.
        assertEquals(-1, gi.setSwitchValue(0, 5));
        assertEquals(-1, gi.getBright());
        assertEquals(-1, new GuideInterface().getContrast());   // no core yet
    }

    @Test
    public void setSwitchValuePerStateAndPosition() {
        GuideInterface off = withSwitches(0);
        // With every switch off, each call sends the switch-on command first and then the value;
        // orientation texture sends no value, so it adds only its switch-on.
        for (int position = 0; position < 4; position++) assertEquals(1, off.setSwitchValue(position, 7));
        assertEquals(List.of("tdanc on", "tdanc 7", "space on", "space 7", "orientation on", "vertical on", "vertical 7"), sent);

        sent.clear();
        GuideInterface on = withSwitches(0b1111);
        // With every switch on, only values are sent; orientation sends none and 600 is refused
        // for space noise, which leaves two commands.
        for (int position = 0; position < 4; position++) assertEquals(1, on.setSwitchValue(position, 600));
        assertEquals(List.of("tdanc 600", "vertical 600"), sent);   // space noise only takes 0..511
    }

    @Test
    public void saveTempMatrixWritesTheWholeMatrix() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "m/temp.raw");
        // The m directory need not exist beforehand.
        new GuideInterface().saveTempMatrix(file.getPath());
        // before any frame: 196608 zero bytes
        assertArrayEquals(new byte[196608], Files.readAllBytes(file.toPath()));
    }

    @Test
    public void usbBufferGivesWholeFramesAfterGarbageAndSplits() {
        UsbBuffer buffer = new UsbBuffer(10, 4, 2);
        buffer.setFrameMark(0xBB66);
        byte[] frameA = {0x66, (byte) 0xBB, 1, 2, 3, 4, 5, 6, 7, 8};
        byte[] frameB = {0x66, (byte) 0xBB, 9, 9, 9, 9, 9, 9, 9, 9};
        byte[] stream = new byte[5 + 20];
        // A lone 0x66 and repeated 0x66 bytes look like the start of a mark, so the buffer has to
        // skip ahead to the real 0x66 0xBB.
        byte[] garbage = {0x66, 0x00, 0x66, 0x66, (byte) 0xCC};
        System.arraycopy(garbage, 0, stream, 0, 5);
        System.arraycopy(frameA, 0, stream, 5, 10);
        System.arraycopy(frameB, 0, stream, 15, 10);
        byte[] out = new byte[10];
        // Fed 3 bytes at a time, so marks and frames straddle writes.
        for (int off = 0; off < stream.length; off += 3) buffer.write(stream, off, Math.min(3, stream.length - off));
        buffer.readFrame(out);
        assertArrayEquals(frameA, out);
        buffer.readFrame(out);
        assertArrayEquals(frameB, out);
        // Both frames are used up, so a third read gets nothing.
        assertEquals(false, buffer.readFrame(out));
    }
}
