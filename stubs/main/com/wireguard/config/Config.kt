// Stand-in for the WireGuard tunnel library's com.wireguard.config.Config (not served here): parses a
// wg-quick configuration text into its [Interface] section and its [Peer] sections.
package com.wireguard.config

import java.io.BufferedReader
import java.util.Base64

class Config(val `interface`: Section, val peers: List<Section>)
{
    /** One section's `Key = value` lines; keys match without regard to case, as in wg-quick files. */
    class Section(private val values: Map<String, String>)
    {
        operator fun get(key: String): String? = values[key.lowercase()]
    }

    companion object
    {
        @JvmStatic
        fun parse(reader: BufferedReader): Config
        {
            val sections = mutableListOf<Pair<String, MutableMap<String, String>>>()
            reader.lineSequence().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach { line ->
                if (line.startsWith("[")) {
                    val name = line.removeSurrounding("[", "]").lowercase()
                    if (name != "interface" && name != "peer") throw BadConfigException("Unknown section $line")
                    sections += name to mutableMapOf()
                    return@forEach
                }
                val values = sections.lastOrNull()?.second ?: throw BadConfigException("Line outside a section: $line")
                if ('=' !in line) throw BadConfigException("Not a key = value line: $line")
                // Any key is kept and only the two keys are checked, unlike the library's parser,
                // which rejects unknown attributes and checks every value.
                val key = line.substringBefore('=').trim().lowercase()
                val value = line.substringAfter('=').trim()
                // Address, DNS and AllowedIPs may be given on several lines; their lists join.
                values[key] = values[key]?.let { "$it, $value" } ?: value
            }
            val interfaces = sections.filter { it.first == "interface" }
            if (interfaces.size != 1) throw BadConfigException("Expected one [Interface] section, found ${interfaces.size}")
            checkKey(interfaces[0].second, "privatekey")
            val peers = sections.filter { it.first == "peer" }.map { checkKey(it.second, "publickey"); Section(it.second) }
            return Config(Section(interfaces[0].second), peers)
        }

        /** A WireGuard key is 32 bytes in Base64. */
        private fun checkKey(values: Map<String, String>, key: String)
        {
            val text = values[key] ?: throw BadConfigException("Missing $key")
            val bytes = try { Base64.getDecoder().decode(text) } catch (e: IllegalArgumentException) { null }
            if (bytes?.size != 32) throw BadConfigException("Invalid $key")
        }
    }
}

class BadConfigException(message: String) : Exception(message)
