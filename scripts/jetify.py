#!/usr/bin/env python3
"""Jetifies a jar the way the Android build does: every class-file string constant naming an old
support-library class (in dotted, internal or descriptor form) is rewritten to its AndroidX name.
Usage: jetify.py IN.jar OUT.jar"""
import re, struct, sys, zipfile

RENAMES = [
    (rb"android([./])support\1v4\1app\1Fragment(?![\w$])", rb"androidx\1fragment\1app\1Fragment"),
    (rb"android([./])support\1v4\1app\1Activity(Options)?Compat(?![\w$])", rb"androidx\1core\1app\1Activity\2Compat"),
    (rb"android([./])support\1annotation\1", rb"androidx\1annotation\1"),
]


def jetify(text):
    for old, new in RENAMES:
        text = re.sub(old, new, text)
    return text


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, index = bytearray(data[:10]), 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = jetify(data[i + 3:i + 3 + length])
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item)
        dst.writestr(item, rewrite(data) if item.filename.endswith(".class") else data)
