// Stands in for the ZeroC Ice 3.4 runtime (Ice for Java): the 3.4 API the generated bindings call is not served by Maven Central.
package IceInternal;

/**
 * A byte buffer that values are written to at its end and read from at a read position, both
 * little-endian. Sizes take one byte below 255, else 255 and an int. Encapsulations and slices are
 * an int byte count and their contents; ending one checks that exactly its bytes were read. A class
 * instance is written as an index (0 for null) and its state follows in writePendingObjects; the
 * reader patches the index once readPendingObjects has made the instance with the ObjectFactory of
 * its type (the static ice_factory() of the class its type id names).
 */
public class BasicStream
{
    public BasicStream(Ice.Communicator communicator)
    {
        this(communicator, new byte[64]);
        _size = 0;
    }

    BasicStream(Ice.Communicator communicator, byte[] data)
    {
        _communicator = communicator;
        _buf = data;
        _size = data.length;
    }

    byte[]
    bytes()
    {
        return java.util.Arrays.copyOf(_buf, _size);
    }

    void
    writeEncaps(BasicStream body)
    {
        // The real Ice encapsulation header is an int size that counts the header itself, followed
        // by two encoding-version bytes. This stub writes only the count of the body bytes and no
        // version.
        writeInt(body._size);
        append(body._buf, 0, body._size);
    }

    public void
    writeByte(byte v)
    {
        expand(1);
        _buf[_size++] = v;
    }

    public byte
    readByte()
    {
        need(1);
        return _buf[_pos++];
    }

    /**
     * An enumerator: refuses a value outside 0 to limit - 1.
     */
    public byte
    readByte(int limit)
    {
        byte v = readByte();
        if(v < 0 || v >= limit)
        {
            throw marshal("enumerator value " + v + " is out of range 0.." + (limit - 1));
        }
        return v;
    }

    public void
    writeBool(boolean v)
    {
        writeByte(v ? (byte)1 : (byte)0);
    }

    public boolean
    readBool()
    {
        return readByte() != 0;
    }

    public void
    writeInt(int v)
    {
        expand(4);
        for(int i = 0; i < 4; i++)
        {
            _buf[_size++] = (byte)(v >>> (8 * i));
        }
    }

    public int
    readInt()
    {
        need(4);
        int v = 0;
        for(int i = 0; i < 4; i++)
        {
            v |= (_buf[_pos++] & 0xff) << (8 * i);
        }
        return v;
    }

    public void
    writeLong(long v)
    {
        writeInt((int)v);
        writeInt((int)(v >>> 32));
    }

    public long
    readLong()
    {
        long low = readInt() & 0xffffffffL;
        return low | ((long)readInt() << 32);
    }

    public void
    writeSize(int v)
    {
        if(v < 255)
        {
            writeByte((byte)v);
        }
        else
        {
            writeByte((byte)255);
            writeInt(v);
        }
    }

    public int
    readSize()
    {
        int v = readByte() & 0xff;
        if(v == 255)
        {
            v = readInt();
            if(v < 0)
            {
                throw marshal("negative size " + v);
            }
        }
        return v;
    }

    /**
     * null goes out as the empty string.
     */
    public void
    writeString(String v)
    {
        byte[] b = v == null ? new byte[0] : v.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        writeSize(b.length);
        append(b, 0, b.length);
    }

    public String
    readString()
    {
        int n = readSize();
        need(n);
        String v = new String(_buf, _pos, n, java.nio.charset.StandardCharsets.UTF_8);
        _pos += n;
        return v;
    }

    /**
     * The sequence writers send null as the empty sequence.
     */
    public void
    writeBoolSeq(boolean[] v)
    {
        writeSize(v == null ? 0 : v.length);
        for(int i = 0; v != null && i < v.length; i++)
        {
            writeBool(v[i]);
        }
    }

    public boolean[]
    readBoolSeq()
    {
        boolean[] v = new boolean[readSeqSize(1)];
        for(int i = 0; i < v.length; i++)
        {
            v[i] = readBool();
        }
        return v;
    }

    public void
    writeIntSeq(int[] v)
    {
        writeSize(v == null ? 0 : v.length);
        for(int i = 0; v != null && i < v.length; i++)
        {
            writeInt(v[i]);
        }
    }

    public int[]
    readIntSeq()
    {
        int[] v = new int[readSeqSize(4)];
        for(int i = 0; i < v.length; i++)
        {
            v[i] = readInt();
        }
        return v;
    }

    public void
    writeLongSeq(long[] v)
    {
        writeSize(v == null ? 0 : v.length);
        for(int i = 0; v != null && i < v.length; i++)
        {
            writeLong(v[i]);
        }
    }

    public long[]
    readLongSeq()
    {
        long[] v = new long[readSeqSize(8)];
        for(int i = 0; i < v.length; i++)
        {
            v[i] = readLong();
        }
        return v;
    }

    public void
    writeStringSeq(String[] v)
    {
        writeSize(v == null ? 0 : v.length);
        for(int i = 0; v != null && i < v.length; i++)
        {
            writeString(v[i]);
        }
    }

    public String[]
    readStringSeq()
    {
        String[] v = new String[readSeqSize(1)];
        for(int i = 0; i < v.length; i++)
        {
            v[i] = readString();
        }
        return v;
    }

    public void
    startReadEncaps()
    {
        startRead();
    }

    public void
    endReadEncaps()
    {
        endRead("encapsulation");
    }

    /**
     * The encapsulation of an operation without parameters (or results) must hold nothing.
     */
    public void
    skipEmptyEncaps()
    {
        int n = readInt();
        if(n != 0)
        {
            throw marshal("encapsulation of " + n + " bytes where an empty one was expected");
        }
    }

    public void
    writeTypeId(String id)
    {
        // The real Ice stream sends a type id as a flag followed by either the string or the index
        // of an id sent before. This stub always writes the plain string.
        writeString(id);
    }

    public String
    readTypeId()
    {
        return readString();
    }

    public void
    startWriteSlice()
    {
        writeInt(0);
        _marks.push(_size);
    }

    public void
    endWriteSlice()
    {
        int start = _marks.pop();
        int n = _size - start;
        for(int i = 0; i < 4; i++)
        {
            // The size patched in here counts only the slice's contents. In the real Ice encoding,
            // the slice size also counts its own four bytes.
            _buf[start - 4 + i] = (byte)(n >>> (8 * i));
        }
    }

    public void
    startReadSlice()
    {
        startRead();
    }

    public void
    endReadSlice()
    {
        endRead("slice");
    }

    public void
    writeObject(Ice.Object v)
    {
        if(v == null)
        {
            writeInt(0);
            return;
        }
        Integer index = _written.get(v);
        if(index == null)
        {
            index = _written.size() + 1;
            _written.put(v, index);
            _pending.add(v);
        }
        writeInt(index);
    }

    /**
     * Writes the instances writeObject has referred to since the last call (and those they refer to),
     * then an empty batch.
     */
    public void
    writePendingObjects()
    {
        while(!_pending.isEmpty())
        {
            java.util.List<Ice.Object> batch = _pending;
            _pending = new java.util.ArrayList<Ice.Object>();
            writeSize(batch.size());
            for(Ice.Object v : batch)
            {
                writeInt(_written.get(v));
                v.__write(this);
            }
        }
        writeSize(0);
    }

    public void
    readObject(Patcher patcher)
    {
        int index = readInt();
        if(index == 0)
        {
            patcher.patch(null);
            return;
        }
        java.util.List<Patcher> l = _patchers.get(index);
        if(l == null)
        {
            l = new java.util.ArrayList<Patcher>();
            _patchers.put(index, l);
        }
        l.add(patcher);
    }

    public void
    readPendingObjects()
    {
        java.util.Map<Integer, Ice.Object> read = new java.util.HashMap<Integer, Ice.Object>();
        for(int n = readSize(); n > 0; n = readSize())
        {
            for(; n > 0; n--)
            {
                int index = readInt();
                String id = readTypeId();
                Ice.Object v = factory(id).create(id);
                v.__read(this, false);
                read.put(index, v);
            }
        }
        for(java.util.Map.Entry<Integer, java.util.List<Patcher>> e : _patchers.entrySet())
        {
            Ice.Object v = read.get(e.getKey());
            if(v == null)
            {
                throw marshal("class instance " + e.getKey() + " was referred to but not sent");
            }
            for(Patcher p : e.getValue())
            {
                p.patch(v);
            }
        }
        _patchers.clear();
    }

    /**
     * A proxy travels as its string form; the null proxy as the empty string.
     */
    public void
    writeProxy(Ice.ObjectPrx v)
    {
        // The real Ice stream writes a proxy as its identity and further fields rather than as its
        // string form.
        writeString(v == null ? "" : v.toString());
    }

    public Ice.ObjectPrx
    readProxy()
    {
        return _communicator.stringToProxy(readString());
    }

    public void
    writeUserException(Ice.UserException v)
    {
        // Unlike the real Ice stream, this writes no flag before the exception saying whether it
        // uses classes, and no pending class instances after it.
        v.__write(this);
    }

    private Ice.ObjectFactory
    factory(String id)
    {
        try
        {
            return (Ice.ObjectFactory)Ex.findClass(id).getMethod("ice_factory").invoke(null);
        }
        catch(ReflectiveOperationException | ClassCastException | StringIndexOutOfBoundsException ex)
        {
            throw marshal("no object factory for class " + id);
        }
    }

    private void
    startRead()
    {
        int n = readInt();
        need(n);
        _marks.push(_pos + n);
    }

    private void
    endRead(String what)
    {
        int end = _marks.pop();
        if(_pos != end)
        {
            throw marshal(what + " not read to its end: " + (end - _pos) + " bytes left over");
        }
    }

    private int
    readSeqSize(int minElementSize)
    {
        int n = readSize();
        need((long)n * minElementSize);
        return n;
    }

    private void
    need(long n)
    {
        if(n < 0 || _pos + n > _size)
        {
            throw marshal("unmarshal out of bounds: " + n + " bytes wanted, " + (_size - _pos) + " left");
        }
    }

    private void
    expand(int n)
    {
        if(_size + n > _buf.length)
        {
            _buf = java.util.Arrays.copyOf(_buf, Math.max(2 * _buf.length, _size + n));
        }
    }

    private void
    append(byte[] b, int off, int n)
    {
        expand(n);
        System.arraycopy(b, off, _buf, _size, n);
        _size += n;
    }

    private static Ice.MarshalException
    marshal(String reason)
    {
        Ice.MarshalException ex = new Ice.MarshalException();
        ex.reason = reason;
        return ex;
    }

    private final Ice.Communicator _communicator;
    private byte[] _buf;
    private int _size;
    private int _pos;
    private final java.util.ArrayDeque<Integer> _marks = new java.util.ArrayDeque<Integer>();
    private final java.util.Map<Ice.Object, Integer> _written = new java.util.IdentityHashMap<Ice.Object, Integer>();
    private java.util.List<Ice.Object> _pending = new java.util.ArrayList<Ice.Object>();
    private final java.util.Map<Integer, java.util.List<Patcher>> _patchers = new java.util.HashMap<Integer, java.util.List<Patcher>>();
}
