;; Stand-in for the clj-datadog.core library, a DogStatsD client that no registry here serves: only
;; what docker-connect.metrics calls, and -main. Each call sends one real DogStatsD datagram over UDP.
(ns clj-datadog.core
  (:gen-class)
  (:import (java.net DatagramPacket DatagramSocket InetAddress)))

(defn- send-datagram [{:keys [host port]} ^String datagram]
  (let [data (.getBytes datagram "UTF-8")]
    (with-open [socket (DatagramSocket.)]
      (.send socket (DatagramPacket. data (count data) (InetAddress/getByName host) (int port))))))

(defn gauge [agent metric value]
  (send-datagram agent (str metric ":" value "|g")))

(defn increment [agent metric & [value]]
  (send-datagram agent (str metric ":" (or value 1) "|c")))

(defn -main [metric & [value]]
  (increment {:host (or (System/getenv "DATADOG_HOST") "localhost")
              :port (Long/parseLong (or (System/getenv "DATADOG_PORT") "8125"))}
             metric value))
